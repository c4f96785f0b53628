"""Works out which source files compile now: runs javac over the whole tree, leaves out each
file that has an error, and repeats until the rest compiles; then rewrites the list of left-out
files in pom.xml (between EXCLUDES-BEGIN and EXCLUDES-END), each with a word of why.
Run from the project root after `mvn generate-sources` (it needs target/classes and the R classes).
Usage: python3 build/prune.py [--dry]"""
import os
import re
import subprocess
import sys
import tempfile

ROOTS = ["src/main/java", "stubs"]
GIVEN_R = {"src/main/java/" + p for p in ("fr/peldezo/peldezo/R.java", "com/peldezo/pagination/R.java",
                                          "com/peldezo/data/R.java", "com/yy/mobile/rollingtextview/R.java")}
PIECE = re.compile(r"/[A-Za-z]+\.[0-9]+\.java$")


def sources():
    found = []
    for root in ROOTS:
        for folder, _, names in os.walk(root):
            found += [os.path.join(folder, n) for n in names if n.endswith(".java")]
    return sorted(p for p in found if p not in GIVEN_R and not PIECE.search(p))


def classpath():
    path = tempfile.mktemp(suffix=".txt")
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + path,
                    "-Dmdep.includeScope=compile"], check=True, capture_output=True)
    return open(path).read().strip() + ":target/classes"


def javac(files, cp, out):
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as f:
        f.write("\n".join(files))
    run = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "--release", "17",
                          "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW", "-cp", cp, "-d", out,
                          "@" + f.name], capture_output=True, text=True)
    errors = {}
    lines = run.stderr.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"^(\S+\.java):\d+: error: (.*)$", line)
        if m:
            why = m.group(2)
            if why.startswith("cannot find symbol"):
                why = " ".join(l.strip() for l in lines[i + 3:i + 5])
            errors.setdefault(m.group(1), why)
    return errors


def reason(why, first):
    if not first:
        return "uses a file that is left out"
    if re.search(r"location: class (R\.)?(id|layout|string|color|drawable|mipmap|dimen|style|anim|menu|styleable|array|attr)$", why):
        return "missing resource"
    sym = re.match(r"symbol:\s+(\w+) (\S+)", why)
    if sym:
        return "missing " + sym.group(1) + " " + sym.group(2)
    return why.replace("--", "-")[:90]


def main():
    cp = classpath()
    files, left, first = sources(), {}, True
    out = tempfile.mkdtemp()
    while True:
        errors = javac(files, cp, out)
        if not errors:
            break
        for path, why in errors.items():
            left[path] = reason(why, first)
        files = [f for f in files if f not in errors]
        first = False
        print(f"{len(files)} files compile, {len(left)} left out", file=sys.stderr)
    entries = []
    for path in sorted(left):
        rel = path
        for root in ROOTS:
            if path.startswith(root + "/"):
                rel = path[len(root) + 1:]
        # Maven reads "$$" in the pom as "$", so a generated class's name is matched with "*".
        entries.append(f"            <exclude>{rel.replace('$$', '*')}</exclude> <!-- {left[path]} -->")
    if "--dry" in sys.argv:
        print("\n".join(entries))
        return
    pom = open("pom.xml").read()
    pom = re.sub(r"(<!-- EXCLUDES-BEGIN[^\n]*\n).*?(\s*<!-- EXCLUDES-END -->)",
                 lambda m: m.group(1) + "\n".join(entries) + m.group(2), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(f"{len(files)} files compile, {len(left)} left out")


main()
