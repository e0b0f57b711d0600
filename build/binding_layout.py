#!/usr/bin/env python3
"""Writes the plainest layout that a view-binding class of the code binds: its root view type,
then every view it looks up, with its id and class, one under another (an included binding
becomes an <include> of that binding's layout). A tool for writing missing layouts, not a build step.

usage: binding_layout.py Binding.java [layout-name-of-included-bindings ...]  > res/layout/x.xml
       included bindings are given as Name=layout_name.
"""
import re, sys

src = open(sys.argv[1]).read()
includes = dict(a.split("=") for a in sys.argv[2:])
imports = dict((m.split(".")[-1], m) for m in re.findall(r"^import ([\w.]+);", src, re.M))
fields = re.findall(r"public final (\w+) (\w+);", src)
root = re.search(r"private final (\w+) root;", src).group(1)
looked_up = re.findall(r"id = \w+\.(?:id\.)?(\w+);", src)


def tag(t):
    return imports.get(t, t) if imports.get(t, "").startswith(("androidx", "com.")) else t


constraint = root == "ConstraintLayout"
out = ['<?xml version="1.0" encoding="utf-8"?>',
       f'<{tag(root)} xmlns:android="http://schemas.android.com/apk/res/android"',
       '    xmlns:app="http://schemas.android.com/apk/res-auto"',
       '    android:layout_width="match_parent"', '    android:layout_height="match_parent"'
       + ('>' if constraint else '\n    android:orientation="vertical">' if "Linear" in root else '>')]
prev = None
types = dict((n, t) for t, n in fields)
for name in looked_up:
    t = types.get(name, "View")
    attrs = [f'android:id="@+id/{name}"', 'android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
    if constraint:
        attrs.append('app:layout_constraintStart_toStartOf="parent"')
        attrs.append(f'app:layout_constraintTop_toBottomOf="@id/{prev}"' if prev else 'app:layout_constraintTop_toTopOf="parent"')
    if t == "Guideline":
        attrs = [f'android:id="@+id/{name}"', 'android:layout_width="wrap_content"', 'android:layout_height="wrap_content"',
                 'android:orientation="horizontal"', 'app:layout_constraintGuide_percent="0.5"']
    elif t.endswith("Binding"):
        out.append(f'    <include layout="@layout/{includes.get(t, t)}" ' + " ".join(attrs) + ' />')
        prev = name
        continue
    out.append(f'    <{tag(t)} ' + "\n        ".join(attrs) + ' />')
    if t != "Guideline":
        prev = name
out.append(f'</{tag(root)}>')
print("\n".join(out))
