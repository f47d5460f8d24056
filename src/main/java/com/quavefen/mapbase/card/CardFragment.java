/*
 * A base fragment that inflates a shared card layout with a title, a header toggle button and a
 * content frame that subclasses fill during initContent. onCreateView stores the binding and the
 * card. onViewCreated wires the header button to the external CardClickListener, calls
 * initContent, and then applies the expanded flag to the frame's visibility and the button icon.
 * collapse and expand change that flag and touch the views only once a binding exists, so a call
 * made before the view is created still takes effect later in onViewCreated. Each time the
 * fragment becomes visible to the user, onActivityReady receives the host activity, or the top
 * activity when detached.
 */
package com.quavefen.mapbase.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.FragmentCardviewBinding;

public abstract class CardFragment<T extends Activity> extends Fragment {
    /**
     * Null until onCreateView runs; setTitle and addContent dereference it without a check, so
     * they need the view created first.
     */
    public FragmentCardviewBinding binding;
    public CardView cardView;
    public CardClickListener clickListener;
    /**
     * Starts true, so a new card shows its content unless collapse is called before onViewCreated
     * applies the flag.
     */
    public boolean expanded = true;
    public boolean userVisible;

    public abstract void initContent();

    public abstract void onActivityReady(T activity);

    public interface CardClickListener {
        void onHeaderClick(View view, CardFragment cardFragment);
    }

    /**
     * The default returns false for every event; subclasses can override it to report that they
     * handled the touch.
     */
    public boolean dispatchTouch(MotionEvent event) {
        return false;
    }

    public void setClickListener(CardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCardviewBinding binding = FragmentCardviewBinding.bind(inflater.inflate(
                R.layout.fragment_cardview,
                container,
                false
        ));
        this.binding = binding;
        CardView cardView = binding.cardView;
        this.cardView = cardView;
        // Max elevation is set to the current elevation times 1, so an elevation of 4 gives a max
        // of 4.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 1.f);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity();
        binding.btShowOrHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the card never toggles itself, so whether a header
                // tap expands or collapses is left entirely to the listener.
                if (clickListener != null) {
                    CardFragment.this.clickListener.onHeaderClick(v, CardFragment.this);
                }
            }
        });
        // Runs before the expanded state is applied, so content added here is hidden straight away
        // when the card starts collapsed.
        initContent();
        binding.flContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // Uses the same icon pairing as expand and collapse: the col icon while expanded and the
        // expand icon while collapsed.
        binding.btShowOrHide.setBackgroundResource(expanded ? R.mipmap.bottom_fragment_col : R.mipmap.bottom_fragment_expand);
    }

    public void collapse() {
        this.expanded = false;
        if (binding != null) {
            binding.flContainer.setVisibility(View.GONE);
            binding.btShowOrHide.setBackgroundResource(R.mipmap.bottom_fragment_expand);
        }
    }

    public void expand() {
        this.expanded = true;
        if (binding != null) {
            binding.flContainer.setVisibility(View.VISIBLE);
            binding.btShowOrHide.setBackgroundResource(R.mipmap.bottom_fragment_col);
        }
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Each call adds another child that fills the frame and leaves earlier children in place, so
     * repeated calls stack views.
     */
    public void addContent(View content) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        binding.flContainer.addView(content, params);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            Activity a = getActivity();
            if (a == null) {
                a = ActivityUtils.getTopActivity();
            }
            // Fires on every change to visible, not only the first one.
            onActivityReady((T) a);
        }
    }
}
