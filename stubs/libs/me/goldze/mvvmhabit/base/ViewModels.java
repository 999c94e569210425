// Stand-in for MVVMHabit (me.goldze.mvvmhabit, the variant this code uses): a small working
// replacement. Creates the view model a screen names as its second type argument.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ViewModels {
    private ViewModels() {
    }

    /**
     * A ViewModel type comes from the owner's ViewModelProvider (built with the Application);
     * any other class is made with its no-argument constructor; an unknown type gives null.
     */
    static Object create(Object screen, Class<?> base, ViewModelStoreOwner owner, Application application) {
        Class<?> type = viewModelType(screen.getClass(), base);
        if (type == null || type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        try {
            if (ViewModel.class.isAssignableFrom(type)) {
                @SuppressWarnings("unchecked")
                Class<? extends ViewModel> modelClass = (Class<? extends ViewModel>) type;
                return new ViewModelProvider(owner,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(modelClass);
            }
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("mvvmhabit", "cannot create " + type.getName(), e);
            return null;
        }
    }

    private static Class<?> viewModelType(Class<?> cls, Class<?> base) {
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == base) {
                Type vm = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (vm instanceof ParameterizedType) {
                    vm = ((ParameterizedType) vm).getRawType();
                }
                return vm instanceof Class ? (Class<?>) vm : null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
