#!/usr/bin/env bash
# Runs before compiling: unpacks the AARs on the class path (their classes merged into
# target/aar/classes.jar, which the aar-classes profile puts on the class path), then makes R
# and the packaged resources with Debian's aapt (see build/aapt.py).
set -euo pipefail
cd "$(dirname "$0")/.."
python3 build/aars.py
python3 build/aapt.py
