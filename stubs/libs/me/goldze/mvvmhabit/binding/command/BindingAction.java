// Stand-in for MVVMHabit (me.goldze.mvvmhabit, the variant this code uses): a small working
// replacement. An action without argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
