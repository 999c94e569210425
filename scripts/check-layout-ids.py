#!/usr/bin/env python3
"""Checks that every view id the main module's code looks up exists in the layout it looks it up in.

For each source file under src/main/java/com/module/main (generated data-binding classes, R.java and
the data-binder mappers aside), the layouts are those the file names (R.layout.x) plus those its
callers hand it (ADAPTER_LAYOUTS below: adapters built with a layoutResId). Every R.id.x the file
names must be declared (@+id/x) in one of those layouts. Layouts the data-binding mappers list are
skipped (they carry binding tags and are written separately), as are files whose layouts are all
skipped or not written yet.

Usage: scripts/check-layout-ids.py   (from the project root; exit status 1 on a missing id)
"""
import pathlib, re, sys

ROOT = pathlib.Path(__file__).resolve().parent.parent
SRC = ROOT / 'src/main/java'
MAIN = SRC / 'com/module/main'
RES = ROOT / 'src/main/res/layout'

# adapters that get their layout from the caller
ADAPTER_LAYOUTS = {
    'adapter/AsRefundAdapter.kt': ['main_item_as_refund'],
    'activity/detail/AllStoreAdapter.kt': ['main_item_all_store'],
    'adapter/ConsultHistoryAdapter.kt': ['main_item_consult_history'],
    'adapter/PlatFormMsgAdapter.kt': ['main_item_platformmsg'],
    'adapter/PlatFormMsgChildAdapter.kt': ['main_item_platformmsg_child'],
    'adapter/buycar/BuyCarAdapter.kt': ['main_item_newcar'],
    'adapter/buycar/BuyCarProAdapter.kt': ['main_item_newcar_pro'],
    'adapter/buycar/BuyCarLoseProAdapter.kt': ['main_item_newcar_losepro'],
    'adapter/buycar/BuyCarCouponsAdapter.kt': ['main_item_pop_newcarcoupons'],
    'adapter/buycar/OrderPayPlatformAdapter.kt': ['main_item_pop_shopcoupon'],
    'adapter/buycar/OrderPayShopAdapter.kt': ['main_item_pop_shopcoupon'],
    'adapter/buycar/OrderPaySuccessAdapter.kt': ['main_item_paysuccess_ad'],
    'adapter/StoreAdapter.kt': ['main_item_authorize_store'],
}

def binding_layouts():
    names = set()
    for f in (SRC / 'com/module/main/DataBinderMapperImpl.java', SRC / 'com/module/login/DataBinderMapperImpl.java'):
        if f.exists():
            names |= set(re.findall(r'R\.layout\.(\w+)', f.read_text(encoding='utf-8')))
    return names

def layout_ids(name, cache={}):
    if name not in cache:
        f = RES / (name + '.xml')
        cache[name] = set(re.findall(r'@\+id/(\w+)', f.read_text(encoding='utf-8'))) if f.exists() else None
    return cache[name]

def main():
    skip = binding_layouts()
    failures, checked = [], 0
    for f in sorted(MAIN.rglob('*')):
        rel = f.relative_to(MAIN).as_posix()
        if f.suffix not in ('.kt', '.java') or rel.startswith('databinding/') \
                or f.name in ('R.java', 'BR.java', 'DataBinderMapperImpl.java'):
            continue
        src = f.read_text(encoding='utf-8')
        layouts = [n for n in dict.fromkeys(re.findall(r'R\.layout\.(\w+)', src) + ADAPTER_LAYOUTS.get(rel, []))
                   if n not in skip]
        declared, present = set(), []
        for n in layouts:
            ids = layout_ids(n)
            if ids is not None:
                declared |= ids
                present.append(n)
        if not present:
            continue
        checked += 1
        for i in sorted(set(re.findall(r'R\.id\.(\w+)', src))):
            if i not in declared:
                failures.append(f'{rel}: id {i} is in none of {", ".join(present)}')
    for line in failures:
        print(line)
    print(f'{checked} files checked, {len(failures)} missing ids')
    return 1 if failures else 0

if __name__ == '__main__':
    sys.exit(main())
