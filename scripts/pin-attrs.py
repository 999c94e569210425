#!/usr/bin/env python3
"""Gives the app's own attrs, in the compiled layouts, the ids the committed R.java files hold.

aapt1 insists that attr is the package's first type (0x7f01....), while the committed R.java files hold attr ids
0x7f04.... and read custom attributes through their committed R.styleable arrays. Each compiled XML file
carries a resource map (chunk type 0x0180) that gives every attribute name its id; this rewrites the ids of
the attrs that src/main/res defines to the committed ones, so obtainStyledAttributes(set, R.styleable.X)
finds them.  Usage: pin-attrs.py <R.txt> <java source dir> <res dir> <resources.ap_>
"""
import pathlib, re, struct, sys, zipfile

symbols, src, res, apk = sys.argv[1], pathlib.Path(sys.argv[2]), pathlib.Path(sys.argv[3]), sys.argv[4]
built = {}
for line in open(symbols, encoding='utf-8'):
    p = line.split()
    if len(p) == 4 and p[0] == 'int' and p[1] == 'attr':
        built[p[2]] = int(p[3], 16)
own = set()
for f in res.glob('values*/*.xml'):
    own.update(re.findall(r'<attr\s+name="([A-Za-z_][\w.]*)"', f.read_text(encoding='utf-8')))
committed = {}
for pkg in ('common', 'lib_base', 'login', 'main', 'mine'):
    f = src / 'com' / 'module' / pkg / 'R.java'
    if f.exists():
        body = f.read_text(encoding='utf-8')
        m = re.search(r'class attr \{(.*?)\}', body, re.S)
        for name, value in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', m.group(1) if m else ''):
            committed[name] = int(value, 0)
remap = {built[n]: committed[n] for n in own if n in built and n in committed}

def patch(data):
    out = bytearray(data)
    pos = struct.unpack_from('<H', data, 2)[0]          # past the XML tree header
    while pos + 8 <= len(data):
        kind, head, size = struct.unpack_from('<HHI', data, pos)
        if kind == 0x0180:
            for at in range(pos + head, pos + size, 4):
                rid = struct.unpack_from('<I', data, at)[0]
                if rid in remap:
                    struct.pack_into('<I', out, at, remap[rid])
        pos += size
    return bytes(out)

with zipfile.ZipFile(apk) as z:
    entries = [(i, z.read(i)) for i in z.infolist()]
with zipfile.ZipFile(apk, 'w') as z:
    for info, data in entries:
        if info.filename.startswith('res/') and info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            data = patch(data)
        z.writestr(info, data)
