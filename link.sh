# Links each app's manifest and resources under target/<app>; $1 is the local Maven repository.
set -e
aapt2 compile --dir src/main/res -o target/main.zip
for app in talsadex dralenia melnoren qualedor; do
    mkdir -p target/$app
    sed "s/\${app}/$app/" src/main/AndroidManifest.xml > target/$app/AndroidManifest.xml
    own=
    if [ -d src/$app/res ]; then own=target/$app/res.zip; aapt2 compile --dir src/$app/res -o $own; fi
    aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest target/$app/AndroidManifest.xml \
        -o target/$app/resources.ap_ target/main.zip $own
done
unzip -oq "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
