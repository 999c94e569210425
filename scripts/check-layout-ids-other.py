#!/usr/bin/env python3
"""Checks the layouts of the mine/login/common/lib_base/app screens against the code that uses them.

For each group below (source files -> layouts they inflate or hand to adapters), every view id the
files look up (findViewById, BaseViewHolder getView/setText/setVisible/..., addChildClickViewIds)
must be declared in one of the group's layouts, and where the code names a view class (typed
findViewById/getView, a typed field, a cast, setText/setImageResource) the declared view must be that
class or a subclass. Ids that appear only as `when`/`==` click branches are not look-ups.
Run from the repository root: python3 scripts/check-layout-ids-other.py
"""
import os, re, sys
import xml.etree.ElementTree as ET

SRC = 'src/main/java/'
RES = 'src/main/res/layout/'
A = '{http://schemas.android.com/apk/res/android}'

M = 'com/module/mine/'
GROUPS = [
    (['com/lib/lib_base/wedgets/TitleBarView.java'], ['header_bar_base']),
    (['com/lib/lib_base/adapter/HomeTabAdapter.kt'], ['lib_item_home_tab']),
    (['com/lib/lib_base/dialog/ConfirmDialog.java'], ['dialog_confrim']),
    (['com/module/common/wedgets/AppSearchView.kt'], ['common_layout_search']),
    (['com/module/common/wedgets/HomeTabView.kt'], ['home_tab']),
    (['com/module/common/wedgets/CommonProImg.kt'], ['common_proimg']),
    (['com/module/common/wedgets/pop/CouponCenterWXAppTipsPop.kt'], ['common_pop_couponcenterwxapp_tips']),
    (['com/module/common/wedgets/pop/LianXiFaXingPop.kt'], ['common_pop_cancelorder']),
    (['com/module/common/wedgets/pop/SharePop.kt'], ['common_pop_share']),
    (['com/module/common/wedgets/pop/UpdateAppPop.kt'], ['common_pop_updateversion']),
    (['com/module/login/BindMobilePhoneActivity.kt'], ['main_login_bind_mobile_phone']),
    (['com/module/login/ChooseAreaDialog.kt'], ['main_dialog_choose_area']),
    (['com/module/login/adapter/ChooseAreaAdapter.kt'], ['item_choose_area']),
    (['com/module/login/LoginThirdPartyActivity.kt'], ['login_third_party']),
    (['com/module/login/TestActivity.kt'], ['activity_test_main']),
    (['com/ralrevo/youpin/pop/PrivatePop.kt'], ['main_pop_private']),
    (['com/ralrevo/youpin/wxapi/WXPayEntryActivity.java'], ['main_activity_wxpay_call_back']),
    ([M + 'activity/AboutYouPinActivity.kt'], ['mine_activity_aboutyoupin']),
    ([M + 'activity/AccountDetailActivity.kt'], ['mine_activity_accountdetail']),
    ([M + 'activity/AfterSaleDetailActivity.kt'], ['mine_activity_aftersaledetail', 'mine_item_aftersale_duihuanma',
                                                  'mine_item_aftersale_kaiben', 'mine_item_aftersale_kaoshima']),
    ([M + 'adapter/AfterSaleCanZhanAdapter.kt'], ['mine_item_aftersale_duihuanma']),
    ([M + 'adapter/AfterSaleKaiBenAdapter.kt'], ['mine_item_aftersale_kaiben']),
    ([M + 'adapter/AfterSaleKaoShiMaAdapter.kt'], ['mine_item_aftersale_kaoshima']),
    ([M + 'adapter/AfterSaleImgsAdapter.kt'], ['mine_item_aftersale_imgs']),
    ([M + 'activity/AfterSaleListActivity.kt'], ['mine_activity_aftersalelist', 'mine_item_aftersalelist']),
    ([M + 'adapter/AfterSaleListAdapter.kt'], ['mine_item_aftersalelist']),
    ([M + 'activity/CommentDetailActivity.kt'], ['mine_activity_commentdetail', 'mine_item_commentdetail_porimg']),
    ([M + 'adapter/CommentDetailProListAdapter.kt'], ['mine_item_commentdetail_porimg']),
    ([M + 'activity/CommentListActivity.kt'], ['mine_activity_commentlist', 'mine_item_comments_tab']),
    ([M + 'activity/MineCouponActivity.kt'], ['mine_activity_coupon', 'mine_item_comments_tab']),
    ([M + 'activity/CommentSuccessActivity.kt'], ['mine_activity_commentsuccess']),
    ([M + 'activity/ExpressActivity.kt'], ['mine_activity_express']),
    ([M + 'adapter/ExpressListAdapter.kt'], ['mine_item_express_detail']),
    ([M + 'activity/LianXiFaXingActivity.kt'], ['mine_activity_lianxifaxing']),
    ([M + 'adapter/LianXiFaXingImgsAdapter.kt'], ['mine_item_lianxifaxing_imgs']),
    ([M + 'activity/MoreSettingActivity.kt'], ['mine_activity_moresetting']),
    ([M + 'activity/MyCollectionActivity.kt'], ['mine_activity_mycollection', 'mine_item_collection']),
    ([M + 'adapter/MineCollectionAdapter.kt'], ['mine_item_collection']),
    ([M + 'activity/MyTanBiActivity.kt'], ['mine_activity_mytanbi']),
    ([M + 'adapter/MyTanBiItemListAdapter.kt'], ['mine_item_mytanbi']),
    ([M + 'activity/MyTanBiGongLueActivity.kt'], ['mine_activity_mytanbigonglue']),
    ([M + 'activity/OrderDetailActivity.kt'], ['mine_activity_orderdetail', 'mine_fragment_orderdetail_item']),
    ([M + 'adapter/OrderDetailProListAdapter.kt'], ['mine_fragment_orderdetail_item']),
    ([M + 'activity/OrderListActivity.kt'], ['mine_activity_orderlist', 'mine_item_orderlist_tab']),
    ([M + 'fragment/OrderListFragment.kt'], ['mine_fragment_orderlist', 'mine_fragment_orderlist_item']),
    ([M + 'adapter/OrderListChildAdapter.kt'], ['mine_fragment_orderlist_child_item']),
    ([M + 'activity/ShipAddressActivity.kt'], ['mine_activity_ship_address']),
    ([M + 'adapter/ShipAddressAdapter.kt'], ['mine_item_ship_address']),
    ([M + 'activity/ShipAddressEditActivity.kt'], ['mine_activity_ship_address_edit']),
    ([M + 'activity/UpdateWxAccountActivity.kt'], ['mine_activity_updatewxaccount']),
    ([M + 'dialog/SelectCityDialog.kt'], ['mine_dialog_address_select', 'mine_item_dialog_city']),
    ([M + 'adapter/CitySelectDialogAdapter.kt'], ['mine_item_dialog_select_city']),
    ([M + 'fragment/CommentsFragment.kt'], ['mine_fragment_comments', 'mine_fragment_comments_item']),
    ([M + 'adapter/CommentsListAdapter.kt'], ['mine_fragment_comments_item']),
    ([M + 'adapter/CommentsListProAdapter.kt'], ['mine_item_commentdetail_pro']),
    ([M + 'fragment/CommentsWaitFragment.kt'], ['mine_fragment_commentswait', 'mine_fragment_commentswait_item']),
    ([M + 'adapter/CommentsWaitListAdapter.kt'], ['mine_fragment_commentswait_item']),
    ([M + 'fragment/CouponListFragment.kt'], ['mine_fragment_coupons', 'mine_item_coupons']),
    ([M + 'adapter/CouponsListAdapter.kt'], ['mine_item_coupons']),
    ([M + 'pop/CollectionEditPop.kt'], ['mine_pop_collection_edit']),
    ([M + 'pop/CommentDeletePop.kt'], ['mine_pop_deletecomment']),
    ([M + 'pop/CommentEditPop.kt'], ['mine_pop_comment_edit']),
    ([M + 'pop/LogOutPop.kt'], ['mine_pop_logout']),
    ([M + 'pop/MyTanBiTipsPop.kt'], ['mine_pop_tanbitips']),
    ([M + 'pop/NotifyOpenPop.kt'], ['mine_pop_notifyopen']),
    ([M + 'pop/OrderEditPop.kt'], ['mine_pop_cancelorder']),
    ([M + 'pop/OrderPayPop.kt'], ['mine_pop_order_pay']),
    ([M + 'adapter/OrderPayShopAdapter.kt'], ['mine_pop_order_pay_item']),
    ([M + 'pop/OrderSubmitReceiverPop.kt'], ['mine_pop_ordersubmitreceiver']),
    ([M + 'pop/SignSuccessPop.kt'], ['mine_pop_signsuccess']),
]
# Views a custom view inflates into itself are looked up in its own layout; TitleBarView ids
# (tv_right, iv_back is not one) and AppSearchView ids therefore never count for the host screen.
INCLUDED = {'com.lib.lib_base.wedgets.TitleBarView': 'header_bar_base',
            'com.module.common.wedgets.AppSearchView': 'common_layout_search'}

# class -> its superclasses (only those that matter here)
SUPER = {
    'EditText': ['TextView'], 'CheckBox': ['TextView'], 'Switch': ['TextView'], 'TextView': [],
    'CircleImageView': ['ImageView'], 'ImageView': [],
    'TitleBarView': ['RelativeLayout'], 'AppSearchView': ['RelativeLayout'], 'HomeTabView': ['RelativeLayout'],
    'LevelView': ['LinearLayout'], 'CommonProImg': ['FrameLayout'], 'TextSwitcher': [],
}
BRVAH_TEXT = ('setText', 'setTextColor')
BRVAH_IMAGE = ('setImageResource',)


def simple(cls):
    return cls.split('.')[-1]


def is_a(tag, want):
    tag, want = simple(tag), simple(want)
    if want == 'View' or tag == want:
        return True
    todo = [tag]
    while todo:
        c = todo.pop()
        for s in SUPER.get(c, []):
            if s == want:
                return True
            todo.append(s)
    return False


def layout_views(name, seen=None):
    """id -> tag for a layout, following the custom views that inflate their own layouts."""
    path = RES + name + '.xml'
    out = {}
    for el in ET.parse(path).iter():
        vid = el.get(A + 'id')
        if vid and vid.startswith('@+id/'):
            out[vid[5:]] = el.tag
    return out


def lookups(path):
    """id -> set of classes the code expects (empty set = any view)."""
    src = open(SRC + path, encoding='utf-8').read()
    src_nc = re.sub(r'//[^\n]*', '', src)
    types = {}
    decl = dict(re.findall(r'(?:var|val)\s+(\w+)\s*:\s*([\w.]+)\??', src_nc))
    decl.update({n: t for t, n in re.findall(r'private\s+([\w.]+)\s+(\w+)\s*;', src_nc)})
    ids = {}

    def add(i, t=None):
        ids.setdefault(i, set())
        if t:
            ids[i].add(t)
    for t, i in re.findall(r'findViewById<([\w.]+)>\(R\.id\.(\w+)\)', src_nc):
        add(i, t)
    for t, i in re.findall(r'getView<([\w.]+)>\(R\.id\.(\w+)\)', src_nc):
        add(i, t)
    for n, i in re.findall(r'(\w+)\s*=\s*findViewById\(R\.id\.(\w+)\)', src_nc):
        add(i, decl.get(n))
    for n, i in re.findall(r'val\s+(\w+)\s*:\s*[\w.]+\s+by\s+lazy\s*\{\s*findViewById\(R\.id\.(\w+)\)', src_nc):
        add(i, decl.get(n))
    for i, t in re.findall(r'findViewById\(R\.id\.(\w+)\)\s+as\s+([\w.]+)', src_nc):
        add(i, t)
    for t, i in re.findall(r'\((\w+)\)\s*findViewById\(R\.id\.(\w+)\)', src_nc):
        add(i, t)
    for m, i in re.findall(r'\.(set\w+|getView)\(R\.id\.(\w+)', src_nc):
        add(i, 'TextView' if m in BRVAH_TEXT else 'ImageView' if m in BRVAH_IMAGE else None)
    for block in re.findall(r'addChildClickViewIds\(([^)]*)\)', src_nc):
        for i in re.findall(r'R\.id\.(\w+)', block):
            add(i)
    # ids a host handles in an adapter's child-click listener are child views of the item layout
    for m in re.finditer(r'setOnItemChildClickListener', src_nc):
        start = src_nc.find('{', m.end())
        depth, j = 0, start
        while j < len(src_nc):
            depth += {'{': 1, '}': -1}.get(src_nc[j], 0)
            if depth == 0:
                break
            j += 1
        for i in re.findall(r'R\.id\.(\w+)', src_nc[start:j]):
            add(i)
    return ids


def main():
    bad = 0
    for files, layouts in GROUPS:
        views = {}
        for l in layouts:
            if not os.path.exists(RES + l + '.xml'):
                print(f'MISSING layout {l}')
                bad += 1
                continue
            views.update(layout_views(l))
        for f in files:
            for i, want in sorted(lookups(f).items()):
                if i not in views:
                    print(f'{f}: id {i} not in {"/".join(layouts)}')
                    bad += 1
                    continue
                for t in want:
                    if not is_a(views[i], t):
                        print(f'{f}: id {i} is <{views[i]}> but the code expects {t}')
                        bad += 1
    # host screens must not re-declare ids that belong inside the custom views' own layouts
    for files, layouts in GROUPS:
        for l in layouts:
            tags = [el.tag for el in ET.parse(RES + l + '.xml').iter()]
            for cls, inner in INCLUDED.items():
                if cls in tags and l != inner:
                    dup = set(layout_views(l)) & set(layout_views(inner))
                    if dup:
                        print(f'{l}: declares {sorted(dup)} which {simple(cls)} already holds')
                        bad += 1
    print('OK' if not bad else f'{bad} problem(s)')
    return 1 if bad else 0


if __name__ == '__main__':
    sys.exit(main())
