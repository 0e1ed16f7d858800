/*
 * Shows a fixed list of rows, each of which opens a store listing web link for another app when
 * tapped. onCreateView inflates the layout, looks up each row by id into a field and registers the
 * fragment itself as that row's click listener, so every tap arrives at the single onClick.
 * onClick maps the tapped view's id to one hard-coded https address and hands it to the system as
 * a view intent. Adding a row takes four matching steps: a field, a findViewById, a
 * setOnClickListener and a case in the switch. Missing the listener or the case leaves the row
 * silently inert.
 */
package com.torbevan.earnonlinespinandwin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MoreAppsFragment extends Fragment implements View.OnClickListener {
    /**
     * Row containers from fragment_more_apps, one per linked app. They are filled in onCreateView
     * and used there only to register the click listener. onClick identifies rows by view id, not
     * by these references.
     */
    LinearLayout ll_animal_sound;
    LinearLayout ll_ling_ka_size;
    LinearLayout ll_blood_sugar_prank;
    LinearLayout ll_gst_info;
    LinearLayout ll_gujarati_halarda;
    LinearLayout ll_hd_movies;
    LinearLayout ll_krishna_wallpaper;
    LinearLayout ll_ladki_pataye;
    LinearLayout ll_mahadev_wallpaper;
    LinearLayout ll_salmankhan_movies;
    LinearLayout ll_nearby_me;
    LinearLayout ll_spinnwin;
    LinearLayout ll_aurat_kya_chahti_hai;
    LinearLayout ll_politics;
    LinearLayout ll_aamir;
    LinearLayout ll_srk;
    LinearLayout ll_shivadhun;
    LinearLayout ll_shivastatus;
    LinearLayout ll_jio;
    LinearLayout ll_bhojpuri_video;
    LinearLayout ll_independenceday;
    LinearLayout ll_increase;
    LinearLayout ll_impress;




    /**
     * Builds the view tree each time the fragment's view is created. The fields are reassigned on
     * every run, so after the view is recreated they point at the new rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching here as well would give the view a parent twice.
        View view = inflater.inflate(R.layout.fragment_more_apps, container, false);

        // Each field requires its id to be a LinearLayout in the layout. Any other view type fails
        // here with ClassCastException.
        ll_animal_sound = view.findViewById(R.id.ll_animal_sound);
        // The order of the lookups has no effect, but every id must exist in this layout. A
        // missing id gives null here, and the matching setOnClickListener call below then throws
        // NullPointerException.
        ll_ling_ka_size = view.findViewById(R.id.ll_ling_ka_size);
        ll_blood_sugar_prank = view.findViewById(R.id.ll_blood_sugar_prank);
        ll_gst_info = view.findViewById(R.id.ll_gst_info);
        ll_gujarati_halarda = view.findViewById(R.id.ll_gujarati_halarda);
        ll_hd_movies = view.findViewById(R.id.ll_hd_movies);
        ll_krishna_wallpaper = view.findViewById(R.id.ll_krishna_wallpaper);
        ll_ladki_pataye = view.findViewById(R.id.ll_ladki_pataye);
        ll_mahadev_wallpaper = view.findViewById(R.id.ll_mahadev_wallpaper);
        ll_salmankhan_movies = view.findViewById(R.id.ll_salmankhan_movies);
        ll_nearby_me = view.findViewById(R.id.ll_nearby_me);
        ll_spinnwin = view.findViewById(R.id.ll_spinnwin);
        ll_aurat_kya_chahti_hai = view.findViewById(R.id.ll_aurat_kya_chahti_hai);
        ll_politics = view.findViewById(R.id.ll_politics);
        ll_aamir = view.findViewById(R.id.ll_aamir);
        ll_srk = view.findViewById(R.id.ll_srk);
        ll_shivastatus = view.findViewById(R.id.ll_shivastatus);
        ll_shivadhun = view.findViewById(R.id.ll_shivadhun);
        ll_jio = view.findViewById(R.id.ll_jio);
        ll_bhojpuri_video = view.findViewById(R.id.ll_bhojpuri_video);
        ll_independenceday = view.findViewById(R.id.ll_independenceday);
        ll_increase = view.findViewById(R.id.ll_increase);
        ll_impress = view.findViewById(R.id.ll_impress);




        // Every row shares this fragment as its listener, so the order of these calls does not
        // matter. A row that is looked up but not registered here never reaches onClick.
        ll_bhojpuri_video.setOnClickListener(this);
        ll_animal_sound.setOnClickListener(this);
        ll_ling_ka_size.setOnClickListener(this);
        ll_blood_sugar_prank.setOnClickListener(this);
        ll_gst_info.setOnClickListener(this);
        ll_gujarati_halarda.setOnClickListener(this);
        ll_hd_movies.setOnClickListener(this);
        ll_krishna_wallpaper.setOnClickListener(this);
        ll_ladki_pataye.setOnClickListener(this);
        ll_mahadev_wallpaper.setOnClickListener(this);
        ll_salmankhan_movies.setOnClickListener(this);
        ll_nearby_me.setOnClickListener(this);
        ll_spinnwin.setOnClickListener(this);
        ll_shivadhun.setOnClickListener(this);
        ll_shivastatus.setOnClickListener(this);
        ll_aurat_kya_chahti_hai.setOnClickListener(this);
        ll_politics.setOnClickListener(this);
        ll_aamir.setOnClickListener(this);
        ll_srk.setOnClickListener(this);
        ll_jio.setOnClickListener(this);
        ll_independenceday.setOnClickListener(this);
        ll_increase.setOnClickListener(this);
        ll_impress.setOnClickListener(this);



        // The returned view becomes the fragment's root. Its rows are wired only to this
        // fragment's onClick.
        return view;
    }

    /**
     * Receives taps from all registered rows. The order of the cases has no meaning, and each id
     * maps to exactly one listing.
     */
    @Override
    public void onClick(View v) {
        // The switch is on resource ids, so each case label must be a constant id. An id with no
        // case falls out of the switch, and the tap does nothing.
        switch (v.getId()){
            case R.id.ll_politics:
                // Each case declares its own Intent variable with a distinct name because all
                // cases share the switch block's scope. Reusing a name declared in an earlier case
                // would not compile.
                Intent intentrate = new Intent();
                // ACTION_VIEW with CATEGORY_BROWSABLE and an https address lets the system pick
                // any installed activity that opens such links, such as a store app or a web
                // browser. If no activity on the device can handle it, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                intentrate.setAction(Intent.ACTION_VIEW);
                intentrate.addCategory(Intent.CATEGORY_BROWSABLE);
                intentrate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.politicalleadermotivationalspeechandvideos"));
                // Fragment.startActivity needs the fragment to be attached to its host. Taps only
                // arrive while this view is shown.
                startActivity(intentrate);

                // Each case ends in break. Without it, control would fall into the next case and
                // launch a second listing right after the first.
                break;
            case R.id.ll_spinnwin:
                Intent intentspinnwin = new Intent();
                intentspinnwin.setAction(Intent.ACTION_VIEW);
                intentspinnwin.addCategory(Intent.CATEGORY_BROWSABLE);
                // The id in this address matches this app's own package name, so this row opens
                // the listing of the running app itself.
                intentspinnwin.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.earnonlinespinandwin"));
                startActivity(intentspinnwin);
                break;
            case  R.id.ll_increase:
                Intent intentincrease = new Intent();
                intentincrease.setAction(Intent.ACTION_VIEW);
                intentincrease.addCategory(Intent.CATEGORY_BROWSABLE);
                intentincrease.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.suryatechsolutions.penisenlargementincreasepenissize"));
                startActivity(intentincrease);
                break;
            case  R.id.ll_impress:
                Intent intentimpress = new Intent();
                intentimpress.setAction(Intent.ACTION_VIEW);
                intentimpress.addCategory(Intent.CATEGORY_BROWSABLE);
                intentimpress.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.girlonfirehowtoimpressgirl"));
                startActivity(intentimpress);
                break;
            case R.id.ll_hd_movies:
                Intent intenthdmovies = new Intent();
                intenthdmovies.setAction(Intent.ACTION_VIEW);
                intenthdmovies.addCategory(Intent.CATEGORY_BROWSABLE);
                intenthdmovies.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.watchmoviesandhdvideos"));
                startActivity(intenthdmovies);
                break;
            case R.id.ll_blood_sugar_prank:
                Intent intentbloodsugarprank = new Intent();
                intentbloodsugarprank.setAction(Intent.ACTION_VIEW);
                intentbloodsugarprank.addCategory(Intent.CATEGORY_BROWSABLE);
                intentbloodsugarprank.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.bloodsugartestprank"));
                startActivity(intentbloodsugarprank);
                break;
            case R.id.ll_gst_info:
                Intent intentgst = new Intent();
                intentgst.setAction(Intent.ACTION_VIEW);
                intentgst.addCategory(Intent.CATEGORY_BROWSABLE);
                intentgst.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.gstcalculator"));
                startActivity(intentgst);
                break;
            case R.id.ll_ladki_pataye:
                Intent intentladkipataye = new Intent();
                intentladkipataye.setAction(Intent.ACTION_VIEW);
                intentladkipataye.addCategory(Intent.CATEGORY_BROWSABLE);
                intentladkipataye.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.ladkikokaisepataye"));
                startActivity(intentladkipataye);
                break;
            case R.id.ll_jio:
                Intent intentjio = new Intent();
                intentjio.setAction(Intent.ACTION_VIEW);
                intentjio.addCategory(Intent.CATEGORY_BROWSABLE);
                intentjio.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.jiomobileregistrationandbooking"));
                startActivity(intentjio);
                break;
            case R.id.ll_independenceday:
                Intent intentindependency = new Intent();
                intentindependency.setAction(Intent.ACTION_VIEW);
                intentindependency.addCategory(Intent.CATEGORY_BROWSABLE);
                intentindependency.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.independencedayframe"));
                startActivity(intentindependency);
                break;
            case R.id.ll_ling_ka_size:
                Intent intentlingkasize = new Intent();
                intentlingkasize.setAction(Intent.ACTION_VIEW);
                intentlingkasize.addCategory(Intent.CATEGORY_BROWSABLE);
                intentlingkasize.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.lingbadakaisekareinhindi"));
                startActivity(intentlingkasize);
                break;
            case R.id.ll_bhojpuri_video:
                Intent intentbhojpurivideo = new Intent();
                intentbhojpurivideo.setAction(Intent.ACTION_VIEW);
                intentbhojpurivideo.addCategory(Intent.CATEGORY_BROWSABLE);
                intentbhojpurivideo.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.bhojpurivideobhojpuriadultvideos"));
                startActivity(intentbhojpurivideo);
                break;
            case R.id.ll_aurat_kya_chahti_hai:
                Intent intentaurat = new Intent();
                intentaurat.setAction(Intent.ACTION_VIEW);
                intentaurat.addCategory(Intent.CATEGORY_BROWSABLE);
                intentaurat.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.auratkyachahtihai"));
                startActivity(intentaurat);
                break;
            case R.id.ll_aamir:
                Intent intentaamir = new Intent();
                intentaamir.setAction(Intent.ACTION_VIEW);
                intentaamir.addCategory(Intent.CATEGORY_BROWSABLE);
                intentaamir.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.aamirdownloadaamirkhanmovies"));
                startActivity(intentaamir);
                break;
            case R.id.ll_srk:
                Intent intentsrk = new Intent();
                intentsrk.setAction(Intent.ACTION_VIEW);
                intentsrk.addCategory(Intent.CATEGORY_BROWSABLE);
                intentsrk.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.kingkhanshahrukhkhanmoviessrk"));
                startActivity(intentsrk);
               break;
            case R.id.ll_shivadhun:
                Intent intentshivadhun = new Intent();
                intentshivadhun.setAction(Intent.ACTION_VIEW);
                intentshivadhun.addCategory(Intent.CATEGORY_BROWSABLE);
                intentshivadhun.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.mahadevshivadhun"));
                startActivity(intentshivadhun);
                break;
            case R.id.ll_shivastatus:
                Intent intentshivastatus = new Intent();
                intentshivastatus.setAction(Intent.ACTION_VIEW);
                intentshivastatus.addCategory(Intent.CATEGORY_BROWSABLE);
                intentshivastatus.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.mahadevshivastatusandsms"));
                startActivity(intentshivastatus);
                break;
            case R.id.ll_animal_sound:
                // This variable is named simply intent. It is still scoped to the whole switch
                // block, so no other case may declare a variable with the same name.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.funnysoundanimalsound"));
                startActivity(intent);
                break;
            case R.id.ll_nearby_me:
                Intent intentnearby = new Intent();
                intentnearby.setAction(Intent.ACTION_VIEW);
                intentnearby.addCategory(Intent.CATEGORY_BROWSABLE);
                intentnearby.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.nearbymeplacesfinder"));
                startActivity(intentnearby);
                break;
            case R.id.ll_mahadev_wallpaper:
                Intent intentmahadev = new Intent();
                intentmahadev.setAction(Intent.ACTION_VIEW);
                intentmahadev.addCategory(Intent.CATEGORY_BROWSABLE);
                intentmahadev.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.mahadevshivahdwallpaper"));
                startActivity(intentmahadev);
                break;
            case R.id.ll_krishna_wallpaper:
                Intent intentkrishna = new Intent();
                intentkrishna.setAction(Intent.ACTION_VIEW);
                intentkrishna.addCategory(Intent.CATEGORY_BROWSABLE);
                intentkrishna.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.krishnahdwallpaper"));
                startActivity(intentkrishna);
                break;
            case R.id.ll_salmankhan_movies:
                Intent intentsalmankhan = new Intent();
                intentsalmankhan.setAction(Intent.ACTION_VIEW);
                intentsalmankhan.addCategory(Intent.CATEGORY_BROWSABLE);
                intentsalmankhan.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.salmankhanmovieswatchanddownload"));
                startActivity(intentsalmankhan);
                break;
            case R.id.ll_gujarati_halarda:
                Intent intentgujarathi = new Intent();
                intentgujarathi.setAction(Intent.ACTION_VIEW);
                intentgujarathi.addCategory(Intent.CATEGORY_BROWSABLE);
                intentgujarathi.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torbevan.gujaratihalardalullabyingujarati"));
                startActivity(intentgujarathi);
                // The last case also breaks. Today nothing follows it, but the break keeps a case
                // added below from being reached by fall-through.
                break;
        }
    }
}
