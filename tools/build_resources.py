#!/usr/bin/env python3
"""Readies the sources for the compilers (run by Maven in generate-sources, from the project root).

1. Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into target/classes,
   its res/, R.txt and manifest into target/aar/<name>/, with the res that Debian's aapt v1 rejects fixed in
   that copy (never in the library itself).
2. Packages src/main/res with the libraries' res into target/resources.ap_ (Robolectric reads it) and makes R:
   com.lantedor.R, the same R for com.lantedor.bookdoc, com.lantedor.nestle and the iPay88 SDK's com.androids.ipay, and for each library
   package the app's R filtered to the names in that AAR's R.txt.
3. Copies src/main/java and stubs/ into target/src, less the files that exclude-list.txt names (a line `!path`
   keeps a file that a folder named there would leave out).
4. Writes Robolectric's test config (manifest and resource APK) to target/test-classes, where the classes of
   Robolectric's own AARs (androidx.test) go too.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lantedor"
SAME_R = ["com.lantedor.bookdoc", "com.lantedor.nestle", "com.androids.ipay"]
SOURCE_ROOTS = ["src/main/java", "stubs"]
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")


def extract_classes(jar, classes):
    with zipfile.ZipFile(jar) as j:
        for entry in j.namelist():
            if entry.endswith("/") or entry.endswith("module-info.class") or (
                    entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                continue
            j.extract(entry, classes)


def unpack_test_aars():
    """Robolectric's own AARs (androidx.test): their classes go to target/test-classes."""
    folder = os.path.join(TARGET, "test-aars")
    classes = os.path.join(TARGET, "test-classes")
    for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        with zipfile.ZipFile(os.path.join(folder, aar)) as z, z.open("classes.jar") as jar:
            extract_classes(jar, classes)


def unpack_aars():
    """Returns [(res dir, package, R.txt path)] for every AAR."""
    libs = []
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(os.path.join(TARGET, "aars"))):
        if not aar.endswith(".aar"):
            continue
        src = os.path.join(TARGET, "aars", aar)
        out = os.path.join(TARGET, "aar", aar[:-4])
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(src) as z:
                for name in z.namelist():
                    if name.startswith("res/") or name in ("AndroidManifest.xml", "R.txt"):
                        z.extract(name, out)
                    elif name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                        with z.open(name) as jar:
                            extract_classes(jar, classes)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        libs.append((res if os.path.isdir(res) and os.listdir(res) else None, package, os.path.join(out, "R.txt")))
    return libs


QUALIFIED_API = re.compile(r"-v(\d+)(-|$)")


def fix_res(res):
    """Mends, in the unpacked copy, what aapt v1 on the API-29 framework rejects."""
    for folder in os.listdir(res):
        m = QUALIFIED_API.search(folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    files = []
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            if name.endswith(".xml"):
                files.append((folder, os.path.join(res, folder, name)))
    for folder, path in files:
        if folder.startswith("values"):
            text = open(path, encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value
    for folder, path in files:
        text = open(path, encoding="utf-8").read()
        fixed = text
        if macros:
            fixed = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", fixed)
            fixed = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], fixed)
        if folder.startswith("values"):
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
            fixed = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" name="\1" format="fraction">\2</item>', fixed)
            fixed = re.sub(r'<attr [^>]*name="android:[^>]*>',
                           lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), fixed)
            fixed = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', fixed)
            fixed = fixed.replace('name="android:lStar"', 'name="lStar"')
        else:
            fixed = re.sub(r'"@id/', '"@+id/', fixed)
            if "android:lStar" in fixed:
                if "app:lStar" in fixed:
                    fixed = re.sub(r'\s*android:lStar="[^"]*"', "", fixed)
                else:
                    fixed = fixed.replace("android:lStar", "app:lStar")
                    if 'xmlns:app="' not in fixed:
                        fixed = fixed.replace("xmlns:android=", 'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)


def run_aapt(libs):
    gen = os.path.join(TARGET, "gen-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for res, _, _ in libs:
        if res:
            cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    for folder, _, names in os.walk(gen):
        if "R.java" in names:
            return open(os.path.join(folder, "R.java"), encoding="utf-8").read()
    sys.exit("aapt made no R.java")


FIELD = re.compile(r"public static final int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);")
TYPE = re.compile(r"public static final class (\w+) \{")


def parse_r(text):
    """{type: [(name, declaration)]} from aapt's R.java."""
    types = {}
    starts = [(m.start(), m.group(1)) for m in TYPE.finditer(text)]
    for i, (start, kind) in enumerate(starts):
        end = starts[i + 1][0] if i + 1 < len(starts) else len(text)
        types[kind] = [(m.group(2), m.group(0)) for m in FIELD.finditer(text, start, end)]
    return types


def write_r(package, types, keep=None):
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind, fields in types.items():
        chosen = [d for n, d in fields if keep is None or (kind, n) in keep]
        if not chosen:
            continue
        lines.append("    public static final class %s {" % kind)
        lines += ["        " + d for d in chosen]
        lines.append("    }")
    lines.append("}")
    path = os.path.join(TARGET, "src", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path):
        os.remove(path)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def make_r(text, libs):
    types = parse_r(text)
    for package in [APP_PACKAGE] + SAME_R:
        write_r(package, types)
    wanted = {}
    for _, package, rtxt in libs:
        if package == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        names = wanted.setdefault(package, set())
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3:
                names.add((parts[1], parts[2]))
    for package, names in wanted.items():
        if names:
            write_r(package, types, names)


def copy_sources():
    excluded = set()
    prefixes = []
    kept = set()
    for line in open(os.path.join(ROOT, "exclude-list.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line.startswith("!"):
            kept.add(line[1:])
        elif line.endswith("/"):
            prefixes.append(line)
        elif line:
            excluded.add(line)
    out = os.path.join(TARGET, "src")
    for root in SOURCE_ROOTS:
        for folder, _, names in os.walk(os.path.join(ROOT, root)):
            for name in names:
                if not name.endswith((".java", ".kt")):
                    continue
                path = os.path.relpath(os.path.join(folder, name), ROOT)
                if path not in kept and (path in excluded or any(path.startswith(p) for p in prefixes)):
                    continue
                dest = os.path.join(out, os.path.relpath(path, root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(os.path.join(ROOT, path), dest)


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    libs = unpack_aars()
    unpack_test_aars()
    r_text = run_aapt(libs)
    shutil.rmtree(os.path.join(TARGET, "src"), ignore_errors=True)
    copy_sources()
    make_r(r_text, libs)
    write_test_config()


if __name__ == "__main__":
    main()
