/*
 * Home-screen fragment made of seven tappable tiles, all routed through one onClick. Four tiles
 * open TermsAndConditionActivity, HowToPlayActivity, PaymentActivity and PrizeActivity. The other
 * three share the app link or open the links stored in R.string.playstorelink and
 * R.string.moreappslink with ACTION_VIEW. onCreateView inflates the layout, looks up each tile and
 * registers the fragment as its listener.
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

public class MainFragment extends Fragment implements View.OnClickListener {
    LinearLayout llhelp, llmore, llrate, llshare, llstart,llpayment,llprize;


    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        llhelp = view.findViewById(R.id.llhelp);
        llmore = view.findViewById(R.id.llmore);
        llrate = view.findViewById(R.id.llrate);
        llshare = view.findViewById(R.id.llshare);
        llstart = view.findViewById(R.id.llstart);
        llpayment = view.findViewById(R.id.llpayment);
        llprize = view.findViewById(R.id.llprize);

        llshare.setOnClickListener(this);
        llrate.setOnClickListener(this);
        llmore.setOnClickListener(this);
        llhelp.setOnClickListener(this);
        llstart.setOnClickListener(this);
        llpayment.setOnClickListener(this);
        llprize.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llstart:
                Intent i = new Intent(getActivity(), TermsAndConditionActivity.class);
                startActivity(i);
                break;
            case R.id.llhelp:
                Intent i1 = new Intent(getActivity(), HowToPlayActivity.class);
                startActivity(i1);
                break;
            case R.id.llpayment:
                Intent i3 = new Intent(getActivity(), PaymentActivity.class);
                startActivity(i3);
                break;
            case R.id.llprize:
                Intent i2 = new Intent(getActivity(), PrizeActivity.class);
                startActivity(i2);
                break;

            case R.id.llshare:

                // Builds a plain-text send intent whose text is share_title followed directly by
                // the playstorelink string, and offers it through a chooser. Any exception is
                // caught and ignored, so a failure leaves the screen unchanged.
                try {
                    Intent i4 = new Intent(android.content.Intent.ACTION_SEND);
                    i4.setType("text/plain");
                    i4.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String sAux = getString(R.string.share_title);
                    sAux = sAux + getString(R.string.playstorelink);
                    i4.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i4, "choose one"));
                } catch (Exception e) {
                }
                break;
            case R.id.llrate:
                // CATEGORY_BROWSABLE limits matches to activities that can be opened from a link;
                // unlike the share case, no exception is caught here.
                Intent intentrate = new Intent();
                intentrate.setAction(Intent.ACTION_VIEW);
                intentrate.addCategory(Intent.CATEGORY_BROWSABLE);
                intentrate.setData(Uri.parse(getString(R.string.playstorelink)));
                startActivity(intentrate);
                break;
            case R.id.llmore:
                Intent intentmore = new Intent();
                intentmore.setAction(Intent.ACTION_VIEW);
                intentmore.addCategory(Intent.CATEGORY_BROWSABLE);
                intentmore.setData(Uri.parse(getString(R.string.moreappslink)));
                startActivity(intentmore);
                break;
        }
    }
}
