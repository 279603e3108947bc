#!/usr/bin/env python3
"""Unpacks the AARs (and jars) that Maven copied to target/aar (and target/aar-test for test-only ones), puts their
classes on the class path and runs Debian's aapt to make R and target/resources.ap_."""
import glob, os, re, subprocess, zipfile
from jetify import fix

T = "target"

def extract(jar, classes):
    with zipfile.ZipFile(jar) as j:
        names = [n for n in j.namelist() if not n.startswith("META-INF")]
        j.extractall(classes, names)
        fix(classes, names)

def unpack(aar, classes):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(os.path.dirname(aar), name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    for jar in filter(os.path.exists, jars):
        extract(jar, classes)
    for xml in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        text = open(xml, encoding="utf-8").read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if fixed != text:
            open(xml, "w", encoding="utf-8").write(fixed)
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
    res = os.path.join(out, "res")
    return (res, package) if os.path.isdir(res) and os.listdir(res) else (None, None)

os.makedirs(T + "/classes", exist_ok=True)
os.makedirs(T + "/test-classes", exist_ok=True)
for aar in sorted(glob.glob(T + "/aar-test/*.aar")):
    unpack(aar, T + "/test-classes")
dirs, packages = [], []
for aar in sorted(glob.glob(T + "/aar/*.aar")):
    res, package = unpack(aar, T + "/classes")
    if res:
        dirs += ["-S", res]
        packages.append(package)
# plain jars built against the support library (Glide 3.7.0)
for jar in glob.glob(T + "/aar/*.jar"):
    extract(jar, T + "/classes")
os.makedirs(T + "/generated-sources/r", exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res"] + dirs + [
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", T + "/generated-sources/r",
                "-F", T + "/resources.ap_", "--extra-packages", ":".join(packages)], check=True)
# the project keeps its own Manifest.java; aapt's copies of it would clash
for m in glob.glob(T + "/generated-sources/r/**/Manifest.java", recursive=True):
    os.remove(m)
