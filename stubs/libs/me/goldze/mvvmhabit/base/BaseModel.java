// Stand-in for MVVMHabit (me.goldze.mvvmhabit, the variant this code uses): a small working
// replacement. A plain model; screens also name it as their view-model type.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }
}
