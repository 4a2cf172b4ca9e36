package com.jalvinex.makemoney.fragments.tour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvinex.makemoney.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentTwo extends Fragment {


  /**
   * The framework recreates fragments through this no-argument constructor, so it must stay public
   * and empty.
   */
  public FragmentTwo() {
    // Required empty public constructor
  }


  /**
   * Static tour page. attachToRoot is false because the container adds the returned view itself.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_fragment_two, container, false);
  }

}
