/*
 * Base for the app's fragments. onCreateView finds the ViewBinding class from the subclass's
 * generic type argument, inflates it by reflection and keeps it in viewBinding until onDestroyView
 * clears it. The helper methods forward status-bar and dialog calls to the host activity.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.activity.BaseActivity;

import java.lang.reflect.ParameterizedType;

/**
 * 所有 Fragment 的基类：按泛型参数生成 viewBinding
 */
public class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T viewBinding;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> cls = getClass();
        // Walks up from the runtime class until a superclass is declared with type arguments, so a
        // subclass of a concrete BaseFragment subclass still finds its binding type.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate with attachToRoot false. Any reflection failure
            // is rethrown as a RuntimeException.
            viewBinding = (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, viewBinding is null, so late callbacks must check
        // it.
        viewBinding = null;
    }

    public int getStatusBar() {
        // Requires the host activity to be a BaseActivity, otherwise the cast throws.
        return ((BaseActivity) getActivity()).getStatusBar();
    }

    public void showDialog() {
        ((BaseActivity) getActivity()).showDialog();
    }

    public void disDialog() {
        ((BaseActivity) getActivity()).disDialog();
    }
}
