#!/usr/bin/env python3
"""git merge driver for excluded-sources.txt: a line stays only where neither side removed it;
lines either side added stay.  Usage (git config): merge-excluded.py %O %A %B"""
import sys
def lines(p):
    return [l.rstrip('\n') for l in open(p, encoding='utf-8')]
base, ours, theirs = (lines(p) for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = [l for l in ours if (l in t or l not in b)] + [l for l in theirs if l not in b and l not in o]
head = [l for l in keep if l.startswith('#')]
rest = sorted(set(l for l in keep if not l.startswith('#')))
with open(sys.argv[2], 'w', encoding='utf-8') as f:
    f.write('\n'.join(dict.fromkeys(head)) + ('\n' if head else '') + '\n'.join(rest) + '\n')
