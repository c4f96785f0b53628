"""Copies an AAR's res/ into a form that Debian's older aapt reads: <id> tags become
<item type="id">, a layout may name an id before the view that declares it, a framework
attribute in a declare-styleable takes no format, and an attribute that a declare-styleable names twice is kept once."""
import os
import re
import shutil
import sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)
for folder in os.listdir(dst):
    if not folder.startswith("values"):
        for name in os.listdir(os.path.join(dst, folder)):
            path = os.path.join(dst, folder, name)
            if name.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                if '"@id/' in text:
                    open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
        continue
    for name in os.listdir(os.path.join(dst, folder)):
        path = os.path.join(dst, folder, name)
        text = open(path, encoding="utf-8").read()
        fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        fixed = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", fixed)

        def dedupe(match):
            seen = set()

            def keep(attr):
                key = attr.group(1)
                if key in seen:
                    return ""
                seen.add(key)
                return attr.group(0)
            body = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', match.group(2))
            body = re.sub(r'<attr\s+name="([^"]+)"(?:[^>]*/>|[^>]*>.*?</attr>)', keep, body, flags=re.S)
            return match.group(1) + body + match.group(3)
        fixed = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe, fixed, flags=re.S)
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)
