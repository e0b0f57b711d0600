#!/usr/bin/env python3
"""Lays out the sources that build/sources.txt (and an untracked build/sources.local.txt, for
work in progress) lists (folders or files under src/main/java and
stubs/, one a line, '#' for comments) as links under one folder for the compilers.

usage: select_sources.py ROOT OUT
"""
import os, shutil, sys

ROOT, OUT = sys.argv[1], sys.argv[2]
shutil.rmtree(OUT, ignore_errors=True)


def link(src, rel):
    dest = os.path.join(OUT, rel)
    if os.path.lexists(dest):
        return
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.symlink(src, dest)


lists = [os.path.join(ROOT, "build", n) for n in ("sources.txt", "sources.local.txt")]
for line in (l for p in lists if os.path.exists(p) for l in open(p)):
    entry = line.split("#")[0].strip()
    if not entry:
        continue
    # A stand-in folder stubs/<name> is a source root of its own, as src/main/java is.
    base = "/".join(entry.split("/")[:2]) if entry.startswith("stubs/") else os.path.join("src", "main", "java")
    path = os.path.join(ROOT, entry if entry.startswith("stubs/") else os.path.join(base, entry))
    if not os.path.exists(path):
        sys.exit(f"build/sources.txt: no such path: {entry}")
    if os.path.isdir(path):
        for dirpath, _, files in os.walk(path):
            for f in files:
                if f.endswith((".kt", ".java")):
                    full = os.path.join(dirpath, f)
                    link(full, os.path.relpath(full, os.path.join(ROOT, base)))
    else:
        link(path, os.path.relpath(path, os.path.join(ROOT, base)))
