#!/bin/bash
# Integration check for the left-out files that must come in together (AppComponent, the screens, the shared
# click dispatchers name one another): compiles the tree with every left-out file in but the ones that can't be made
# to compile (NEVER below, as the README lists them), and prints the errors per file. kotlinc's errors block javac, so
# Kotlin files that fail are left out round by round until Kotlin passes; javac's errors that name a class of such a
# file are then only a consequence. Runs `mvn clean`: build normally afterwards.
# Usage, from the project root: tools/integ-check.sh [regex of the paths whose errors to print]
RE=${1:-.}
NEVER='^(gf/|either/Either\.java|app/youtube/|androidx/databinding/AppUtils\.kt|app/profile/ProfileRequestHelper\.kt|app/util/KeyExistsFilter\.kt|app/main/OpenUpdateLinkCopy\.java|app/station/data/Station(Detail|List)Loader\.kt|app/network/tls/CertificateChainCleanupTask\.kt|app/callbacks3/(ActionDispatcher\.kt|CallbackAdapter|StubListener|TaskDispatcher|WithTransactionContinuation\.kt)|app/social/FacebookResultHandler|com/bririvik/android/feature/game/(ViewModelStoreProvider\.2\.java|ScratchGameDialogFragment\$BindingFactory)|app/callbacks/ScratchGameTranslateLabelListener\.kt|app/ucrop/controls/)'
T=$(mktemp -d); EX=$T/excludes.txt
grep -E "$NEVER" build-excludes.txt > $EX
: > $T/kt.txt
for round in 1 2 3 4 5 6; do
  mvn -o -q -B clean compile -Dbuild.excludes.file=$EX > $T/round.log 2>&1
  KT=$(grep '^\[ERROR\] file.*\.kt:' $T/round.log | sed 's#.*staged-src/##; s#:.*##' | sort -u)
  [ $round = 1 ] && grep '^\[ERROR\] file.*\.kt:' $T/round.log | sort -u > $T/kt.txt
  [ -z "$KT" ] && break
  echo "$KT" >> $EX
done
grep '^\[ERROR\] .*\.java:\[' $T/round.log | sort -u > $T/java.txt
echo "Kotlin errors (all in): $(wc -l < $T/kt.txt); Java errors (failing Kotlin files left out): $(wc -l < $T/java.txt)"
{ sed 's#.*staged-src/##; s#:.*##' $T/kt.txt; sed 's#.*staged-src/##; s#:\[.*##' $T/java.txt; } | grep -E "$RE" | sort | uniq -c | sort -nr
cat $T/kt.txt $T/java.txt | grep -E "staged-src/($RE)" | sed 's#.*staged-src/##'
