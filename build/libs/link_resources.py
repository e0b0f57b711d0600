#!/usr/bin/env python3
"""Links the app's resources with the AARs' for Debian's aapt (v1, API 29).

usage: link_resources.py ROOT TARGET LOCAL_REPO
- unpacks each AAR of TARGET/aars: its classes (and libs/*.jar) into TARGET/classes, its res/,
  filtered for aapt v1, into TARGET/aar-res/NAME/res;
- writes TARGET/gen-res/values/public.xml, which pins every resource that an id-holder class of
  src/main/java names to the number it holds;
- runs aapt: R.java for the app's and each library's package into TARGET/generated-sources/r,
  TARGET/resources.ap_, and com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree as ET

ROOT, TARGET, LOCAL_REPO = sys.argv[1], sys.argv[2], sys.argv[3]
# AARs whose POM Maven cannot read (it imports a BOM the registry lacks): fetched alone.
LONE_AARS = ["com.tbuonomo:dotsindicator:5.1.0"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAIN = os.path.join(ROOT, "src", "main")
MANIFEST = os.path.join(MAIN, "AndroidManifest.xml")
APP_RES = os.path.join(MAIN, "res")
ASSETS = os.path.join(MAIN, "assets")
CLASSES = os.path.join(TARGET, "classes")
ANDROID = "{http://schemas.android.com/apk/res/android}"
# Packages of the app's own code that import an R of their own.
OWN_PACKAGES = ["com.allarix.muslim", "org.greenrobot.qwerty", "subscription", "qibla", "resources",
                "org.greenrobot.elifba", "org.greenrobot.elifba.fragments", "org.greenrobot.nearbymosque",
                "compass", "app", "app.res", "app.layout", "app.databinding2", "app.habit.ui", "res",
                "prayertracker", "reader", "ui.peacedialog", "org.greenrobot.prayertimes",
                "org.greenrobot.quranread", "org.greenrobot.ramadancalendar",
                "org.greenrobot.prayerwuduguide.ui.home", "org.greenrobot.quranrepo.widgets.list.base"]


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:(\w+/[\w.]+):", out))


FW = framework_names()
REF = re.compile(r"[?@]\*?android:(?:(\w+)/)?([\w.]+)")


def fw_ok(value, default_type="attr"):
    """False where a value names a framework resource that API 29 lacks."""
    for m in REF.finditer(value or ""):
        t = m.group(1) or default_type
        if f"{t}/{m.group(2)}" not in FW:
            return False
    return True


def filter_values(path, local_attrs):
    tree = ET.parse(path)
    root = tree.getroot()
    changed = False
    for parent in list(root.iter()):
        for child in list(parent):
            name = child.get("name", "")
            if child.tag == "macro" or (child.tag == "item" and parent.tag == "style"
                                        and name.startswith("android:")
                                        and f"attr/{name[8:]}" not in FW):
                parent.remove(child); changed = True; continue
            if child.tag == "item" and not fw_ok(child.text):
                parent.remove(child); changed = True; continue
            if child.tag == "id" and parent is root:
                child.tag = "item"; child.set("type", "id"); changed = True
            if child.tag == "attr" and parent.tag == "declare-styleable" and name.startswith("android:"):
                if f"attr/{name[8:]}" not in FW:
                    child.set("name", "android_" + name[8:]); local_attrs.add("android_" + name[8:])
                    changed = True
                elif child.get("format") is not None or len(child):
                    child.attrib.pop("format", None)
                    for sub in list(child):
                        child.remove(sub)
                    changed = True
        if parent.tag == "style" and not fw_ok(parent.get("parent"), "style"):
            parent.set("parent", ""); changed = True
    if changed:
        tree.write(path, encoding="utf-8", xml_declaration=True)


def filter_xml(path):
    """Drops attributes that API 29's framework lacks from a layout, drawable or color file."""
    text = open(path, encoding="utf-8").read()
    try:
        tree = ET.ElementTree(ET.fromstring(text))
    except ET.ParseError:
        return
    changed = False
    for el in tree.getroot().iter():
        for k in list(el.attrib):
            if (k.startswith(ANDROID) and f"attr/{k[len(ANDROID):]}" not in FW) or not fw_ok(el.attrib[k]):
                del el.attrib[k]; changed = True
    if changed:
        for prefix, uri in re.findall(r'xmlns:(\w+)="([^"]+)"', text):
            ET.register_namespace(prefix, uri)
        tree.write(path, encoding="utf-8", xml_declaration=True)


def expand_macros(res):
    """material >= 1.8 names values through <macro>, which aapt v1 does not know: put them in place."""
    macros, files = {}, []
    for dirpath, _, names in os.walk(res):
        files += [os.path.join(dirpath, n) for n in names if n.endswith(".xml")]
    for f in files:
        if "/values" in f:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    fractions = set()
    for f in files:
        if "/values" in f:
            fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', open(f, encoding="utf-8").read()))
    ref = re.compile(r"@macro/([\w.]+)")
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = text
        while ref.search(new):
            new = ref.sub(lambda m: macros[m.group(1)].strip(), new)
        for name in fractions:  # a percentage is a fraction to aapt v1, not a dimen
            new = re.sub(f'<dimen name="{name}">([^<]*)</dimen>', f'<item name="{name}" type="fraction">\\1</item>', new)
            new = new.replace(f"@dimen/{name}<", f"@fraction/{name}<")
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def unpack(aar, name):
    dest = os.path.join(TARGET, "aar", name)
    stamp = os.path.join(dest, ".stamp")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(".class") or member.endswith(".kotlin_module") or (
                            member.startswith("META-INF/services/")):
                        z.extract(member, CLASSES)
    res = os.path.join(dest, "res")
    if os.path.isdir(res):
        expand_macros(res)
        local_attrs = set()
        for folder in os.listdir(res):
            full = os.path.join(res, folder)
            v = re.search(r"-v(\d+)", folder)
            if v and int(v.group(1)) >= 30:
                shutil.rmtree(full); continue
            for f in os.listdir(full):
                p = os.path.join(full, f)
                if not f.endswith(".xml"):
                    continue
                if folder.startswith("values"):
                    filter_values(p, local_attrs)
                else:
                    filter_xml(p)
        ids = set()
        rtxt = os.path.join(dest, "R.txt")
        if os.path.exists(rtxt):
            ids = {l.split()[2] for l in open(rtxt) if l.split()[1:2] == ["id"]}
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "aar_ids.xml"), "w") as out:
            out.write("<resources>\n")
            out.writelines(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
            out.writelines(f'  <attr name="{a}" format="reference|color|dimension|float|integer|string|boolean|enum|flags"/>\n'
                           for a in sorted(local_attrs))
            out.write("</resources>\n")
    open(stamp, "w").close()
    return dest


def trim_r(path, keep):
    """Drops the comments of an aapt R.java and, where keep is a set of (type, name), every field
    outside it (a library's R holds only the symbols of its R.txt, as the Android build does)."""
    out, cls, skipping, in_comment = [], None, False, False
    for line in open(path, encoding="utf-8"):
        stripped = line.strip()
        if in_comment or stripped.startswith("/*"):
            in_comment = not stripped.endswith("*/")
            continue
        if skipping:
            skipping = not stripped.endswith("};")
            continue
        m = re.match(r"public static final class (\w+) \{", stripped)
        if m:
            cls = m.group(1)
        f = re.match(r"public static final int(\[\])? (\w+)", stripped)
        if f and keep is not None and (cls, f.group(2)) not in keep:
            skipping = bool(f.group(1)) and not stripped.endswith("};")
            continue
        out.append(line)
    with open(path, "w", encoding="utf-8") as w:
        w.writelines(out)


def package_of(manifest):
    return ET.parse(manifest).getroot().get("package")


def holders():
    """(name, number) of every literal that an id-holder class of the first commit holds."""
    pairs = set()
    lit = re.compile(r"\b([A-Za-z_][A-Za-z_0-9]*)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})\b")
    for dirpath, _, files in os.walk(os.path.join(MAIN, "java")):
        for f in files:
            if f.endswith(".java"):
                for n, v in lit.findall(open(os.path.join(dirpath, f), encoding="utf-8").read()):
                    pairs.add((n, int(v, 0)))
    return pairs


def aapt(res_dirs, extra, out_r, symbols=None, apk=None):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", out_r]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    if symbols:
        cmd += ["--output-text-symbols", symbols]
    if apk:
        cmd += ["-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")


def fetch_lone_aars():
    for coords in LONE_AARS:
        group, artifact, version = coords.split(":")
        src = os.path.join(LOCAL_REPO, *group.split("."), artifact, version, f"{artifact}-{version}.aar")
        if not os.path.exists(src):
            subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={coords}:aar", "-Dtransitive=false"],
                           check=True, cwd=TARGET)
        shutil.copy2(src, os.path.join(TARGET, "aars", f"{artifact}-{version}.aar"))


def main():
    os.makedirs(CLASSES, exist_ok=True)
    fetch_lone_aars()
    lib_res, packages, symbols = [], [], {}
    aar_dir = os.path.join(TARGET, "aars")
    for f in sorted(os.listdir(aar_dir)):
        if f.endswith(".aar"):
            dest = unpack(os.path.join(aar_dir, f), f[:-4])
            pkg = package_of(os.path.join(dest, "AndroidManifest.xml"))
            if os.path.isdir(os.path.join(dest, "res")) or os.path.exists(os.path.join(dest, "R.txt")):
                packages.append(pkg)
                rtxt = os.path.join(dest, "R.txt")
                if os.path.exists(rtxt):
                    symbols.setdefault(pkg, set()).update(
                        (l.split()[1], l.split()[2]) for l in open(rtxt) if len(l.split()) > 2)
            if os.path.isdir(os.path.join(dest, "res")):
                lib_res.append(os.path.join(dest, "res"))
    own = [p for p in OWN_PACKAGES if p != package_of(MANIFEST)]
    extra = sorted(set(packages + own) - {package_of(MANIFEST)})

    gen_res = os.path.join(TARGET, "gen-res")
    shutil.rmtree(gen_res, ignore_errors=True)
    os.makedirs(os.path.join(gen_res, "values"))
    app_res = [APP_RES] if os.path.isdir(APP_RES) else []

    # Pass 1 finds what exists; pass 2 pins what the holders name.
    probe = os.path.join(TARGET, "probe")
    shutil.rmtree(probe, ignore_errors=True)
    os.makedirs(os.path.join(probe, "r"))
    aapt(app_res + lib_res, [], os.path.join(probe, "r"), symbols=probe)
    exists = {}
    for line in open(os.path.join(probe, "R.txt")):
        kind, typ, name = line.split()[:3]
        if kind == "int" and typ != "styleable":
            exists.setdefault(name, set()).add(typ)
    votes = {}
    pairs = holders()
    for name, value in pairs:
        for typ in exists.get(name, ()):
            votes.setdefault(value >> 16, {}).setdefault(typ, 0)
            votes[value >> 16][typ] += 1
    # Each type takes one type byte: the best-supported bytes choose first, so a name that exists
    # under two types (a string and a raw file both called x) does not claim a taken type.
    type_of = {}
    for b, v in sorted(votes.items(), key=lambda kv: -max(kv[1].values())):
        free = {t: n for t, n in v.items() if t not in type_of.values()}
        if free:
            type_of[b] = max(free, key=free.get)
    taken, pins = set(), {}
    for name, value in sorted(pairs):
        typ = type_of.get(value >> 16)
        if typ and typ in exists.get(name, ()) and value not in taken and (typ, name) not in pins:
            taken.add(value); pins[(typ, name)] = value
    with open(os.path.join(gen_res, "values", "public.xml"), "w") as out:
        out.write("<resources>\n")
        for (typ, name), value in sorted(pins.items()):
            out.write(f'  <public type="{typ}" name="{name}" id="0x{value:08x}"/>\n')
        out.write("</resources>\n")
    # aapt pins only ids declared in a values file, not those a layout's @+id makes.
    with open(os.path.join(gen_res, "values", "ids.xml"), "w") as out:
        out.write("<resources>\n")
        out.writelines(f'  <item type="id" name="{name}"/>\n' for (typ, name) in sorted(pins) if typ == "id")
        out.write("</resources>\n")

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, "resources.ap_")
    aapt(app_res + [gen_res] + lib_res, extra, r_dir, apk=apk)
    for dirpath, _, files in os.walk(r_dir):
        for f in files:
            pkg = os.path.relpath(dirpath, r_dir).replace(os.sep, ".")
            trim_r(os.path.join(dirpath, f), symbols.get(pkg) if pkg not in OWN_PACKAGES and pkg != package_of(MANIFEST) else None)

    cfg = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as out:
        out.write(f"android_resource_apk={apk}\n")
        out.write(f"android_merged_manifest={MANIFEST}\n")
        out.write(f"android_merged_assets={ASSETS}\n")
        out.write(f"android_custom_package={package_of(MANIFEST)}\n")


main()
