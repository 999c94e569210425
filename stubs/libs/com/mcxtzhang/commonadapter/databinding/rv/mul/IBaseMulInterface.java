// Stand-in for CommonAdapter (com.mcxtzhang.commonadapter): a small working replacement. An item
// of a multi-layout list names its own row layout.
package com.mcxtzhang.commonadapter.databinding.rv.mul;

public interface IBaseMulInterface {
    int getItemLayoutId();
}
