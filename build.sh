set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
for f in target/dependency/*.aar; do unzip -p $f classes.jar >target/c.jar; unzip -qo target/c.jar -d target/classes; done
aapt package -fm -J src/main/java -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false
