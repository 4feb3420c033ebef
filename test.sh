#!/bin/sh
# Builds both parts, then runs each job on the stand-in server and compares what it prints.
mvn -B -q package || exit 1
echo
C=stubs/target/classes P=0 F=0 port=$((20000 + $$ % 10000))
java -cp $C stubs.UpdateApi $port 59464=1.2 >$C/api.out & api=$!
until [ -s $C/api.out ]; do sleep 0.1; done
# run PART INPUT [LOG]: the part on the stand-in server, its update check kept local
run() { printf "$2" | java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$port -cp $C:$1_velvetix/target/classes org.bukkit.Bukkit 2>${3:-/dev/null}; }
check() { if [ "$2" = "$3" ]; then P=$((P + 1)); else F=$((F + 1)); echo "FAIL $1: [$2]"; fi; }
enabled() { printf 'INFO: %s\n' "$@" 'Removing server.pro advertisements'; }
check '001 enable' "$(run 001 '' /dev/stdout)" "$(enabled)"
check '002 enable, update' "$(run 002 '' /dev/stdout)" "$(enabled 'Checking for Updates' 1.2)"
for part in 001 002; do
	[ $part = 001 ] && said='hi all' || said=' hi all'
	check "$part player say" "$(run $part 'Steve: say hi all')" "to Steve: [Steve] $said"
	check "$part console say" "$(run $part 'say hi all')" ''
	check "$part player maintenance" "$(run $part 'Steve: maintenance')" 'to Steve: §4§lStop! §rThat command can only be run on the console.'
	check "$part console maintenance" "$(run $part 'Steve: x\nAlex: x\nmaintenance\nSteve: say late')" \
		"$(printf 'to %s: Unknown command\n' Steve Alex; printf '%s was kicked: §4Server is shutting down for maintenance!\n' Steve Alex)"
	check "$part command block say" "$(run $part '@: say hi')" '@: /say'
done
kill $api; wait $api
check '002 enable, update check fails' "$(run 002 '' /dev/stdout)" "$(enabled 'Checking for Updates' 'Failed to check for a update on spigot.')"
echo "$P passed, $F failed"
[ $F = 0 ]
