#!/usr/bin/env bash
# Builds the app and runs its tests on a clean clone: installs Debian's aapt and framework
# resources where they are missing, unpacks the AARs and makes R (first Maven run), then
# compiles and tests with the AAR classes on the class path (second run).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
mvn -B -q generate-sources
mvn -B test
