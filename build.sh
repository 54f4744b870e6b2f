set -e
f=/usr/share/android-framework-res/framework-res.apk
[ -f $f ] || { apt-get update; apt-get install -y aapt android-framework-res; }
for a in com.android.support:recyclerview-v7:25.3.1 androidx.test:monitor:1.8.0; do mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=target; done
cd target
unzip -oq recyclerview-v7-25.3.1.aar 'res/*'
unzip -oq monitor-1.8.0.aar classes.jar
cd ..
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $f -F target/resources.ap_
mvn -B test-compile org.apache.maven.plugins:maven-surefire-plugin:3.5.2:test -Dmaven.test.additionalClasspath=$PWD/target/classes.jar
