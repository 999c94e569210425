#!/usr/bin/env python3
"""Writes res/values/public.xml entries that give each resource the id its committed R.java holds.

Usage: pin-ids.py <R.txt of a first aapt pass> <java source dir> <out public.xml>
Only names that the first pass defined are pinned (aapt refuses a public symbol it cannot find).
"""
import re, sys, pathlib

symbols, src, out = sys.argv[1], pathlib.Path(sys.argv[2]), sys.argv[3]
defined = set()
for line in open(symbols, encoding='utf-8'):
    parts = line.split()
    if len(parts) >= 3 and parts[0] == 'int' and parts[1] != 'styleable':
        defined.add((parts[1], parts[2]))

committed = {}
for pkg in ('common', 'lib_base', 'login', 'main', 'mine'):
    f = src / 'com' / 'module' / pkg / 'R.java'
    if not f.exists():
        continue
    kind = None
    for line in f.read_text(encoding='utf-8').splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
        # aapt1 wants attr as the package's first type (else "First type is not attr!"), so the
        # committed attr (04) and anim (01) type ids cannot be kept: those two stay unpinned.
        if m and kind and kind not in ('styleable', 'attr', 'anim'):
            committed[(kind, m.group(1))] = int(m.group(2), 0)

with open(out, 'w', encoding='utf-8') as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), value in sorted(committed.items()):
        if (kind, name) in defined:
            w.write(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    w.write('</resources>\n')
