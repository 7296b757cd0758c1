"""Unpacks the AARs that `mvn -P aars initialize` copied into <dir>/files, each into <dir>/<name>, and readies
them for the build: rewrites what Debian's aapt 1 can't read in their res, merges their classes.jar (and
libs/*.jar) into <dir>/aar-classes.jar, and lists their packages in <dir>/packages.txt for aapt."""
import glob, os, re, shutil, sys, zipfile

out = sys.argv[1]
packages, seen_entries = [], set()
with zipfile.ZipFile(os.path.join(out, "aar-classes.jar.tmp"), "w", zipfile.ZIP_DEFLATED) as merged:
    for aar in sorted(glob.glob(os.path.join(out, "files", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        target = os.path.join(out, name)
        shutil.rmtree(target, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(target)
        manifest = open(os.path.join(target, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        for jar in [os.path.join(target, "classes.jar")] + glob.glob(os.path.join(target, "libs", "*.jar")):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")) or entry in seen_entries:
                        continue
                    seen_entries.add(entry)
                    merged.writestr(entry, z.read(entry))
        values = os.path.join(target, "res", "values", "values.xml")
        if os.path.exists(values):
            text = open(values, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)

            def styleable(block):
                seen = set()

                def attr(m):
                    if m.group(1) in seen:
                        return ""
                    seen.add(m.group(1))
                    return '<attr name="%s"/>' % m.group(1)
                return re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]*)"(?: format="[^"]*")?\s*/>', attr, block.group(0))

            text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
            open(values, "w", encoding="utf-8").write(text)
        for layout in glob.glob(os.path.join(target, "res", "layout*", "*.xml")):
            text = open(layout, encoding="utf-8").read()
            open(layout, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
os.replace(os.path.join(out, "aar-classes.jar.tmp"), os.path.join(out, "aar-classes.jar"))
open(os.path.join(out, "packages.txt"), "w").write(":".join(sorted(set(packages))))
