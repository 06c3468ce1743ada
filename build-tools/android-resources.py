#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars (and target/aars-test), puts their classes on the class path,
rewrites their res/ for Debian's aapt 1, runs aapt once over the app's and the libraries' resources, and writes
the R classes: com.telvetia.overseasapp.R with every symbol, and one R per library package with its own names.

Usage: python3 build-tools/android-resources.py <android-all jar>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ANDROID_ALL = sys.argv[1]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.telvetia.overseasapp"
T = "target"
AAR_DIR, GEN, RES_OUT = f"{T}/aar", f"{T}/generated-sources/r", f"{T}/resources.ap_"
# Newer platform attributes that the libraries' res names and API 29's framework-res lacks.
NEW_ATTRS = ["lStar"]
# Libraries whose classes the code uses but not their resources: DoKit's res needs libraries that no registry serves.
RES_UNUSED = ("dokitx-",)
# Libraries built against the Android Support library whose calls into it the app reaches (ARouter starts activities
# through ActivityCompat and hands arguments to support Fragments; its route processor, copied to target/processors,
# tells fragment routes by the support Fragment; SmartRefreshLayout is a support NestedScrollingParent and checks its
# content against support views), and the AndroidX classes those names now have.
JETIFY = ("arouter-api-", "refresh-")
PROCESSORS_JETIFIED = [f"{T}/processors/arouter-compiler.jar"]
JETIFIER = [(b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
            (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
            (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
            (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
            (b"android/support/v4/view/NestedScrolling", b"androidx/core/view/NestedScrolling"),
            (b"android/support/v4/view/ScrollingView", b"androidx/core/view/ScrollingView"),
            (b"android/support/v4/view/ViewCompat", b"androidx/core/view/ViewCompat"),
            (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
            (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
            (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
            (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
            (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
            (b"android/support/annotation/", b"androidx/annotation/")]


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"{' '.join(cmd)} failed:\n{r.stdout}\n{r.stderr}")
    return r.stdout


def jetify(data):
    """A class with its Android Support names pointed at their AndroidX classes (what Jetifier does in Android's
    build): each CONSTANT_Utf8 of the constant pool is rewritten with its new length."""
    out, i, k, count = bytearray(data[:10]), 10, 1, int.from_bytes(data[8:10], "big")
    while k < count:
        tag = data[i]
        if tag == 1:
            end = i + 3 + int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:end]
            for old, new in JETIFIER:
                text = text.replace(old, new).replace(old.replace(b"/", b"."), new.replace(b"/", b"."))
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i = end
        else:
            i0, i = i, i + {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                            19: 3, 20: 3}[tag]
            out += data[i0:i]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def jetify_jar(jar):
    with zipfile.ZipFile(jar) as z:
        entries = [(e, z.read(e)) for e in z.infolist()]
    with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as z:
        for e, data in entries:
            z.writestr(e, jetify(data) if e.filename.endswith(".class") else data)


def unpack(aar, dest, classes_dir):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in [f"{dest}/classes.jar"] + glob.glob(f"{dest}/libs/*.jar"):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])


def rewrite_res(res, macros):
    """aapt 2 forms that aapt 1 does not take, written the aapt 1 way."""
    for path in glob.glob(f"{res}/*/*.xml"):
        text = open(path, encoding="utf-8").read()
        new = text
        if "/values" in path:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def platform_ids(cls):
    out = run("javap", "-constants", "-classpath", ANDROID_ALL, f"android.R${cls}")
    return dict(re.findall(r"public static final int (\w+) = (-?\d+);", out))


def newer_platform_package(res_dirs):
    """A resource package named android holding what the libraries use from API 30 and up, with the real ids."""
    used_colors = set()
    for d in res_dirs:
        for path in glob.glob(f"{d}/*/*.xml"):
            used_colors |= set(re.findall(r"@android:color/(system_\w+)", open(path, encoding="utf-8").read()))
    attrs, colors = platform_ids("attr"), platform_ids("color")
    base = f"{T}/android-newer"
    shutil.rmtree(base, ignore_errors=True)
    os.makedirs(f"{base}/res/values")
    values = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for a in NEW_ATTRS:
        values.append(f'  <attr name="{a}" format="float"/>')
        values.append(f'  <public type="attr" name="{a}" id="0x{int(attrs[a]) & 0xffffffff:08x}"/>')
    for c in sorted(used_colors):
        values.append(f'  <color name="{c}">#ff000000</color>')
        values.append(f'  <public type="color" name="{c}" id="0x{int(colors[c]) & 0xffffffff:08x}"/>')
    values.append("</resources>")
    open(f"{base}/res/values/values.xml", "w").write("\n".join(values))
    open(f"{base}/AndroidManifest.xml", "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    run("aapt", "package", "-f", "-x", "-M", f"{base}/AndroidManifest.xml", "-S", f"{base}/res",
        "-I", FRAMEWORK_RES, "-F", f"{base}/android.apk")
    return f"{base}/android.apk"


def write_r(package, entries, symbols, out_dir):
    classes = {}
    for rtype, name in entries:
        for line in symbols.get((rtype, name), []):
            classes.setdefault(rtype, []).append(line)
    lines = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(classes):
        lines.append(f"  public static final class {rtype} {{")
        for kind, name, value in classes[rtype]:
            if kind == "int[]":
                lines.append(f"    public static final int[] {name} = {value.replace('{', '{').strip()};")
            else:
                lines.append(f"    public static final int {name} = {value};")
        lines.append("  }")
    lines.append("}")
    path = f"{out_dir}/{package.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def main():
    stamp = f"{AAR_DIR}/.unpacked"
    aars = sorted(glob.glob(f"{T}/aars/*.aar"))
    test_aars = [a for a in sorted(glob.glob(f"{T}/aars-test/*.aar"))
                 if os.path.basename(a) not in {os.path.basename(x) for x in aars}]
    if not os.path.exists(stamp):
        shutil.rmtree(AAR_DIR, ignore_errors=True)
        os.makedirs(f"{T}/classes", exist_ok=True)
        os.makedirs(f"{T}/test-classes", exist_ok=True)
        macros = {}
        for aar in aars:
            unpack(aar, f"{AAR_DIR}/{os.path.basename(aar)[:-4]}", f"{T}/classes")
        for aar in test_aars:
            unpack(aar, f"{AAR_DIR}-test/{os.path.basename(aar)[:-4]}", f"{T}/test-classes")
        for path in glob.glob(f"{AAR_DIR}/*/res/values*/*.xml"):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))
        for res in glob.glob(f"{AAR_DIR}/*/res"):
            rewrite_res(res, macros)
        open(stamp, "w").close()
    for jar in PROCESSORS_JETIFIED:
        jetify_jar(jar)
    for aar in aars:
        if os.path.basename(aar).startswith(JETIFY):
            with zipfile.ZipFile(aar) as z, zipfile.ZipFile(z.open("classes.jar")) as classes:
                for n in classes.namelist():
                    if n.endswith(".class"):
                        open(f"{T}/classes/{n}", "wb").write(jetify(classes.read(n)))

    lib_res = [r for r in sorted(glob.glob(f"{AAR_DIR}/*/res"))
               if os.listdir(r) and not os.path.basename(os.path.dirname(r)).startswith(RES_UNUSED)]
    newer = newer_platform_package(lib_res)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for r in lib_res:
        cmd += ["-S", r]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", newer, "-I", FRAMEWORK_RES, "-J", GEN, "--output-text-symbols", GEN, "-F", RES_OUT]
    run(*cmd)

    symbols = {}
    for line in open(f"{GEN}/R.txt"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            kind, rtype, name, value = m.groups()
            symbols.setdefault((rtype, name), []).append((kind, name, value))
    packages = {}
    for aar_dir in sorted(glob.glob(f"{AAR_DIR}/*")):
        if os.path.basename(aar_dir).startswith(RES_UNUSED):
            continue
        manifest = f"{aar_dir}/AndroidManifest.xml"
        rtxt = f"{aar_dir}/R.txt"
        if not (os.path.exists(manifest) and os.path.exists(rtxt)):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                packages.setdefault(package, set()).add((parts[1], parts[2]))
    for package, entries in packages.items():
        if package != APP_PACKAGE:
            write_r(package, sorted(entries), symbols, GEN)


if __name__ == "__main__":
    main()
