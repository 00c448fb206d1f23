# Writes R.java for one library package: the library's own symbols (its R.txt from the AAR)
# with the final ids that aapt gave them in the app (the app's R.txt, --output-text-symbols).
# usage: awk -v pkg=PACKAGE -f gen-r.awk target/R.txt LIB/R.txt > R.java
FNR == NR { app[$2 " " $3] = $0; next }
{
  key = $2 " " $3
  if (!(key in app) || (key in seen)) next
  seen[key] = 1
  n = split(app[key], f, " ")
  val = f[4]; for (i = 5; i <= n; i++) val = val " " f[i]
  if (!($2 in body)) order[++ntypes] = $2
  body[$2] = body[$2] "    public static final " f[1] " " f[3] " = " val ";\n"
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (i = 1; i <= ntypes; i++)
    printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
  print "}"
}
