#!/usr/bin/env bash
# Compiles the Kotlin sources (seeing the Java ones) into target/classes with the embeddable
# compiler and its Parcelize and kotlinx-serialization plugins. Run by the build (compile).
set -euo pipefail
cd "$(dirname "$0")/.."
roots=(target/app-src target/generated-sources/r)
[ -d stubs ] && roots+=(stubs)
plugins=()
for jar in target/kotlinc/plugins/*.jar; do plugins+=("-Xplugin=$jar"); done
exec java -Xmx6g -Xss8m -cp 'target/kotlinc/lib/*' org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d target/classes -cp "target/classes:$(cat target/classpath.txt)" -jvm-target 17 \
  -module-name app_release -no-stdlib -no-reflect -nowarn -Xno-call-assertions -Xno-param-assertions "${plugins[@]}" "${roots[@]}"
