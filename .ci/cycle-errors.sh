#!/bin/bash
# Shows the javac errors of the start cycle, run in a scratch clone (it rewrites excluded-sources.txt
# and copies pending/ into src/main/java): nothing is excluded but the Kotlin files that fail kotlinc,
# round by round; then it prints the javac errors per Java file (messages in target/j.log).
cd "${1:-.}" || exit 1
head -1 excluded-sources.txt > /tmp/cycle.$$ && cp /tmp/cycle.$$ excluded-sources.txt
for f in $(cd pending && find . -name "*.kt" -o -name "*.java" | grep -v "^./test/\|^./stubs/"); do
  mkdir -p "src/main/java/$(dirname "$f")"; cp "pending/$f" "src/main/java/$f"
done
mkdir -p target
for i in $(seq 1 15); do
  rm -rf target/classes target/kotlin-ic target/maven-status
  mvn -q -B -o compile > target/j.log 2>&1
  bad=$(grep -E "^\[ERROR\] file:.*\.kt:" target/j.log | sed 's/.*main-sources\///' | awk -F: '{print $1}' | sort -u)
  [ -z "$bad" ] && break
  for b in $bad; do echo "$b  # kotlinc" >> excluded-sources.txt; done
done
grep -E "^\[ERROR\] .*\.java:" target/j.log | sort -u | sed 's/.*main-sources\///' | awk -F: '{print $1}' | sort | uniq -c | sort -rn
