/*
 * Builds the tabbed frame browser: a TabLayout over a ViewPager with one FrameListFragment per
 * template category. onCreateView binds the views, reads the arguments set by newInstance and
 * chooses where the categories come from. With a network, or offline when data was already loaded,
 * it reads the cached template JSON file; offline without data, it uses a built-in list of
 * nineteen names. loadTemplatesFromFile fills templateNames, loadTabTitles translates them into
 * tabTitles, and setupTabs builds the pager and styles each tab. The two static lists are shared
 * across instances and must line up by index, because page i shows tabTitles[i] but loads data for
 * templateNames[i].
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import databinding.FragmentAllBinding;
import app.cache.AdRequestBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameTabsFragment extends Fragment {

    public FragmentAllBinding binding;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public static ArrayList<String> tabTitles;
    public static ArrayList<String> templateNames;

    public JSONObject templatesJson;

    /**
     * Packs the open tab index (as text), the data source and the load flag into the arguments,
     * which the fragment keeps when it is re-created. The size of the bundle's text form is
     * logged.
     */
    public static FrameTabsFragment newInstance(String openactivity, String datafrom, boolean isdataLoaded){
        FrameTabsFragment fragment = new FrameTabsFragment();
        Bundle args = new Bundle();

        args.putBoolean("isDataLoaded", isdataLoaded);
        args.putString("openactivity", openactivity);
        args.putString("datafrom", datafrom);

        fragment.setArguments(args);
        System.out.println(openactivity+"testing10"+ isdataLoaded);
        int sizeInBytes = args.toString().getBytes().length;
        Log.d("BundleSize", "Size of bundle1: " + sizeInBytes + " bytes");
        return fragment;
    }

    public TextView selectedTabText;
    public TextView tabTitleView;
    public TextView emptyView;
    /** The labels TabStyleListener puts on the selected and the unselected frame tab. */
    public TextView selectedLabel;
    public TextView unselectedLabel;

    public boolean dataLoaded;
    public String openTab;
    public String dataFrom;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.cv_tab;
        RelativeLayout tabContainer = (RelativeLayout) com.bumptech.glide.f_2.l(R.id.cv_tab, view);
        if (tabContainer != null) {
            missingId = R.id.tablyt;
            TabLayout tabs = (TabLayout) com.bumptech.glide.f_2.l(R.id.tablyt, view);
            if (tabs != null) {
                missingId = R.id.viewpager;
                ViewPager pager = (ViewPager) com.bumptech.glide.f_2.l(R.id.viewpager, view);
                if (pager != null) {
                    binding = new FragmentAllBinding((LinearLayout) view, tabContainer, tabs, pager);

                    try {
                        // If getArguments returns null, this line throws and the catch below skips
                        // the rest of the setup, so only the bound root view is returned.
                        dataLoaded = (getArguments().getBoolean("isDataLoaded"));
                        dataFrom = getArguments().getString("datafrom");
                        System.out.println("dataaaafrom " + dataFrom);
                        try {
                            // A missing openactivity key, or any failure while reading it, selects
                            // tab "0".
                            if (getArguments() != null && getArguments().containsKey("openactivity")) {
                                openTab = getArguments().getString("openactivity");
                            } else {
                                openTab = String.valueOf(0);
                            }
                        } catch (Exception e) {
                            openTab = String.valueOf(0);
                        }
                        System.out.println("isDataLoaded " + dataLoaded);

                        tabLayout = (TabLayout) binding.tabLayout;
                        viewPager = (ViewPager) binding.viewPager;

                        // The cached file is read both online and offline when data was already
                        // loaded. Only the offline case without data uses the built-in names,
                        // where the tab titles and the template names are the same list.
                        if (NetUtils.isNetworkAvailable(getContext())) {
                            try {
                                loadTemplatesFromFile();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {

                            if (dataLoaded) {
                                try {
                                    loadTemplatesFromFile();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {

                                tabTitles = new ArrayList<>(Arrays.asList("Nature", "Fantasy", "Flower", "Birthday", "Fire", "Neon", "Anniversary", "Frames", "Love", "Sunset", "Wonders", "Rain", "Drip", "Wings","Patterns","City","Animals","Birds","Cars"));
                                templateNames = new ArrayList<>(Arrays.asList("Nature", "Fantasy", "Flower", "Birthday", "Fire", "Neon", "Anniversary", "Frames", "Love", "Sunset", "Wonders", "Rain", "Drip", "Wings","Patterns","City","Animals","Birds","Cars"));

                                setupTabs();
                            }
                        }
                        try {
                            // One animation object is shared by every tab, so all tabs slide in
                            // together from 3000 pixels to the left over 3.5 seconds. This runs
                            // after the tabs are set up; if there are no tabs, the loop does
                            // nothing.
                            Animation animation = new TranslateAnimation(-3000, 0, 0, 0);
                            animation.setDuration(3500);
                            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = tabLayout.getTabAt(i);
                                tab.view.startAnimation(animation);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return (LinearLayout) binding.rootView;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the template file line by line, joins the lines with newlines and parses the result.
     * On success it collects the names and calls loadTabTitles, which goes on to setupTabs. If the
     * file cannot be read, the content is empty and parsing fails. On a first load templatesJson
     * then stays null, getJSONArray throws, the outer handler catches it and no tabs are built.
     */
    public final void loadTemplatesFromFile() {
        try {
            String path = getActivity().getFilesDir().getAbsolutePath() + File.separator + "AppDreamsFestival" + File.separator + "Jsondatanaturev3.txt";

            // Read the cached template JSON file
            File file = new File(path);
            StringBuilder templateFileContent = new StringBuilder();
            try {
                BufferedReader templateidBuffReader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = templateidBuffReader.readLine()) != null) {
                    templateFileContent.append(line);
                    templateFileContent.append('\n');
                }
                templateidBuffReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String templatesJsonString = templateFileContent.toString();


            try {
                templatesJson = new JSONObject(templatesJsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Each element of the Templetes array must hold a name string. A missing name
                // throws JSONException, which stops the loop with templateNames only partly filled
                // and skips loadTabTitles.
                JSONArray templateArray = templatesJson.getJSONArray("Templetes");
                // Extract template names into templateNames list
                templateNames = new ArrayList<>();
                for (int i = 0; i < templateArray.length(); i++) {
                    JSONObject templateObject = templateArray.getJSONObject(i);
                    String templateName = templateObject.getString("name");
                    templateNames.add(templateName);
                }
                // The saved language code, en by default, picks the translation map for the tab
                // titles.
                String languagecode = MyApplication.getPreferences().sharedPreferences.getString("language_selected", "en");
                System.out.println(templateNames + "languagecode " + languagecode);
                loadTabTitles(languagecode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void loadTabTitles(String languagecode) {
        try {
            // Walks the same Templetes array in the same order as loadTemplatesFromFile, so
            // tabTitles ends up as long as templateNames. Each name is replaced by its entry in
            // the language map when one exists. For example, a map that holds a translation for
            // Nature but not for Fire gives the translated Nature and the original Fire.
            Map<String, String> translationMap = AdRequestBuilder.getInstance().getLanguageMap(getContext(), languagecode);
            try {

                JSONArray templateArray = templatesJson.getJSONArray("Templetes");
                tabTitles = new ArrayList<>();
                // Collect template names and translate them
                for (int i = 0; i < templateArray.length(); i++) {
                    JSONObject templateObject = templateArray.getJSONObject(i);
                    String templateName = templateObject.getString("name");

                    String translatedName = translationMap.get(templateName);

                    if (translatedName != null) {
                        tabTitles.add(translatedName);
                    } else {
                        tabTitles.add(templateName);
                    }
                }

                FlagProvider.getInstance().getClass();

                setupTabs();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * setupWithViewPager runs first and listens for adapter changes, so the tabs are created when
     * setupViewPager sets the adapter. The custom tab views below can only be attached after that.
     */
    public final void setupTabs() {
        try {
          tabLayout.setupWithViewPager(viewPager);
            setupViewPager(viewPager);
            if (openTab != null) {
                // openTab is text that is parsed to a page index. A non-numeric value throws
                // NumberFormatException, which the catch at the end swallows, and the rest of the
                // tab setup is not done.
                viewPager.setCurrentItem(Integer.parseInt(openTab));
            } else {
                viewPager.setCurrentItem(0);
            }

            // Each tab gets a newly inflated label: the tab at the open index gets the tab_select
            // background and every other tab gets tab_select_bg. For example, openTab "2" with
            // five tabs styles tab 2 as selected and tabs 0, 1, 3 and 4 as unselected.
            for (int i = 0; i < tabTitles.size(); i++) {
                if (i == Integer.parseInt(openTab)) {
                    tabLayout.setContentDescription(tabTitles.get(Integer.parseInt(openTab)));
                    selectedTabText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tabtext, null);
                    selectedTabText.setText(tabTitles.get(Integer.parseInt(openTab)));
                    selectedTabText.setTextColor(Color.parseColor("#FFFFFF"));
                    selectedTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    selectedTabText.setTextSize(15);
                    selectedTabText.setBackgroundResource(R.drawable.tab_select);
                    tabLayout.getTabAt(i).setCustomView(null);
                    tabLayout.getTabAt(i).setCustomView(selectedTabText);
                } else {
                    tabLayout.setContentDescription(tabTitles.get(i));
                    selectedTabText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tabtext, null);
                    selectedTabText.setText(tabTitles.get(i));
                    selectedTabText.setTextColor(Color.parseColor("#FFFFFF"));
                    selectedTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    selectedTabText.setTextSize(15);
                    selectedTabText.setBackgroundResource(R.drawable.tab_select_bg);
                    tabLayout.getTabAt(i).setCustomView(null);
                    tabLayout.getTabAt(i).setCustomView(selectedTabText);
                }
            }

        // Selection changes after this first styling are handled by TabStyleListener, which is
        // given this fragment and the pager.
        tabLayout.addOnTabSelectedListener(new TabStyleListener(this,viewPager,0));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one FrameListFragment per tab title. Each is given its position, the allframe
     * origin, the load flag, the data source and the untranslated template name, so the child gets
     * the original name even when the visible title is translated. Fragments and titles are added
     * in the same order, and the adapter is set only after both lists are filled.
     */
    public final void setupViewPager(ViewPager viewPager) {
        try {
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 0);
            adapter.fragments = new ArrayList<>();
            adapter.titles = new ArrayList<>();

            for (int i = 0; i < tabTitles.size(); i++) {
                Fragment fragment = new FrameListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                bundle.putString("from", "allframe");
                bundle.putBoolean("isDataLoaded", dataLoaded);
                bundle.putString("datafrom", dataFrom);
                System.out.println("dataaaafrom " + dataFrom);
                // templateNames is read at each tabTitles position, so it must be at least as long
                // as tabTitles.
                bundle.putString("tabnames",templateNames.get(i));
                int sizeInBytes = bundle.toString().getBytes().length;
                Log.d("BundleSize", "Size of bundle2: " + sizeInBytes + " bytes");
                fragment.setArguments(bundle);
                String title = tabTitles.get(i);
                try {
                    adapter.fragments.add(fragment);
                    adapter.titles.add(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
