#!/bin/sh
set -e
T=target D=target/target/dependency
mkdir -p $T/c/com/android/tools $T/r
npm i -s --prefix $T @capacitor/android@3.9.0
C=$T/node_modules/@capacitor/android/capacitor/src/main
d() { echo "<dependency><groupId>$1</groupId><artifactId>$2</artifactId><version>$3</version><type>${4:-jar}</type></dependency>"; }
{
echo '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>'
d androidx.appcompat appcompat 1.4.2 aar
d androidx.coordinatorlayout coordinatorlayout 1.2.0 aar
d org.apache.cordova framework 10.1.1 aar
d org.robolectric android-all 14-robolectric-10818077
d org.robolectric robolectric 4.18.1
d junit junit 4.13.2
echo '</dependencies></project>'
} > $T/pom.xml
mvn -q -f $T/pom.xml dependency:copy-dependencies
S="-S src/main/res -S $C/res" P=com.getcapacitor.android
for a in $D/*.aar; do
b=${a%.aar}
unzip -qo $a -d $b
mv $b/classes.jar $b.jar
[ -d $b/res ] && S="$S -S $b/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $b/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I $D/android-all-*.jar -A src/main/assets -A $C/assets -J $T/r -F $T/app.apk --extra-packages $P
rm $T/r/capital/coinwize/app/R.java
echo android_resource_apk=$T/app.apk > $T/c/com/android/tools/test_config.properties
echo sdk=33 > $T/c/robolectric.properties
CP=$T/c:$(echo $D/*.jar | tr ' ' :)
javac -d $T/c -cp $CP $(find src $C/java $T/r -name '*.java')
java -cp $CP org.junit.runner.JUnitCore capital.coinwize.app.MainActivityTest
