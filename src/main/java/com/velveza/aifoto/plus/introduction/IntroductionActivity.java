/*
 * Shows a four-page introduction pager whose bottom button and back handling depend on whether the
 * launcher opened it. onCreate builds the binding on first use, reads the launcher flag from the
 * intent, fills an IntroPagerAdapter with pages taken from drawable and string resources, and sets
 * it on the ViewPager2. It then links the TabLayout dots to the pager step by step. That linking
 * needs the adapter to be set on the pager first. Last, it gives the action button its label and
 * click handler and adds a back-press callback, both keyed to the flag.
 */
package com.velveza.aifoto.plus.introduction;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.BackPressCallback;
import unnamed.ActionRouter;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import unnamed.IntroPage;
import unnamed.IntroPagerAdapter;
import unnamed.IntroductionBinding;
import kotlin.Lazy;
import unnamed.ListUpdateObserver;
import unnamed.PagerTabSelectedListener;
import unnamed.TabLayoutMediator;
import unnamed.TabLayoutPageChangeListener;
import unnamed.ViewClickHandler;
import unnamed.ViewCompatStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.activity.EdgeToEdge;

public final class IntroductionActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first getValue call, so the getBinding() inside setContentView in onCreate is
     * what builds it; later calls return that same instance.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new ActionRouter(27, this));

    /**
     * Null until onCreate assigns it.
     */
    public IntroPagerAdapter introAdapter;

    /**
     * Chooses the button label (start or close) and is passed to the back-press callback; false
     * unless the intent says otherwise.
     */
    public boolean isFromLauncher;

    public final IntroductionBinding getBinding() {
        return (IntroductionBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().rootView);
        // A missing extra yields false, so any caller other than the launcher gets the close
        // behaviour.
        this.isFromLauncher = getIntent().getBooleanExtra("isFromLauncher", false);
        this.introAdapter = new IntroPagerAdapter();
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap viewPropertyAnimatorMap = ViewCompatStore.viewPropertyAnimatorMap;
        // EdgeToEdge lets content draw behind the system bars, and the root's insets listener is
        // what keeps the views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        IntroPagerAdapter introPagerAdapter = this.introAdapter;
        if (introPagerAdapter != null) {
            ArrayList pages = new ArrayList<>();
            // i takes the values 1 to 4, and each value fills exactly one page; for example, i = 3
            // reaches the else branch under the i != 3 test and picks ic_instruction3 with the
            // page 3 title and description.
            for (int i = 1; i < 5; i++) {
                IntroPage introPage = new IntroPage();
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                introPage.iconRes = R.drawable.ic_instruction4;
                                introPage.title = getString(R.string.intro_page4_title);
                                introPage.description = getString(R.string.intro_page4_description);
                            }
                        } else {
                            introPage.iconRes = R.drawable.ic_instruction3;
                            introPage.title = getString(R.string.intro_page3_title);
                            introPage.description = getString(R.string.intro_page3_description);
                        }
                    } else {
                        introPage.iconRes = R.drawable.ic_instruction2;
                        introPage.title = getString(R.string.intro_page2_title);
                        introPage.description = getString(R.string.intro_page2_description);
                    }
                } else {
                    introPage.iconRes = R.drawable.ic_instruction1;
                    introPage.title = getString(R.string.intro_page1_title);
                    introPage.description = getString(R.string.intro_page1_description);
                }
                pages.add(introPage);
            }
            // The list replaces the adapter's pages before the adapter goes on the pager, so the
            // first layout already has all four pages.
            introPagerAdapter.pages = pages;
        }
        ViewPager2 viewPager2 = getBinding().viewPager;
        // This must come before the mediator steps below, which read getAdapter() and throw while
        // it is null.
        viewPager2.setAdapter(introAdapter);
        TabLayout tabLayout = getBinding().tabLayout;
        // The tabs are plain page dots, so configuring a tab sets nothing on it.
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> {
        };
        // Links the tab indicator with the pager (the mediator's attach steps, written out)
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator();
        tabLayoutMediator.tabLayout = tabLayout;
        tabLayoutMediator.viewPager = viewPager2;
        tabLayoutMediator.tabConfigurationStrategy = tabConfigurationStrategy;
        // The mediator was just created, so this guard against attaching twice never trips here;
        // it would only matter if the same mediator were reused.
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The assignment inside the test also stores the adapter, which the data observer and the
        // tab fill below depend on.
        if ((tabLayoutMediator.adapter = viewPager2.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        // Swiping the pager moves the tab indicator.
        TabLayoutPageChangeListener pageChangeListener = new TabLayoutPageChangeListener(tabLayout);
        viewPager2.registerOnPageChangeCallback(pageChangeListener);
        // Tapping a tab selects the matching page in the pager.
        PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(viewPager2, 1);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // The observer holds the mediator and is registered on the adapter, so data-change
        // notifications from the adapter reach the mediator.
        ListUpdateObserver adapterObserver = new ListUpdateObserver(3, tabLayoutMediator);
        ((RecyclerView.Adapter) tabLayoutMediator.adapter).registerAdapterDataObserver(adapterObserver);
        // Builds the tab row from the adapter stored above, one dot per page.
        tabLayoutMediator.populateTabsFromPagerAdapter();
        // Places the indicator on the pager's current item with no scroll offset, which is page 0
        // on a fresh start.
        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0F, true, true);
        // The launcher route asks the user to start, and any other route asks them to close.
        getBinding().actionButton.setText(getString(this.isFromLauncher ? R.string.start : R.string.close));
        getBinding().actionButton.setOnClickListener(new ViewClickHandler(14, this));
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, this.isFromLauncher));
    }
}
