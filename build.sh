#!/bin/sh -e
M=$HOME/.m2/repository
mvn -B test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /class /{t=$5} /=/{
    if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6
} END{print "</resources>"}' src/main/java/com/ralnerex/science19854/R.java >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
    -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
cd target/test-classes
jar xf $M/androidx/test/monitor/1.8.0/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn -B surefire:test
