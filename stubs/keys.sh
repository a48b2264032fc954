#!/bin/bash
# Makes the account-services stand-in's key (server.p12) and a trust store holding its certificate
# (trust.p12) in the given folder, once; both with the password "changeit". Never committed.
set -e
dir="$1"
mkdir -p "$dir"
[ -f "$dir/trust.p12" ] && exit 0
rm -f "$dir/server.p12" "$dir/server.crt"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=notify.voip-api.example" \
  -ext "SAN=dns:notify.voip-api.example,dns:settings.voip-api.example,dns:notify.example,dns:localhost,ip:127.0.0.1" \
  -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias standin -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
keytool -importcert -noprompt -alias standin -file "$dir/server.crt" -keystore "$dir/trust.p12" -storetype PKCS12 -storepass changeit
