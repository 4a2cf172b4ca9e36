/*
 * Shows four card choices and reports a withdrawal of 5, 10, 20 or 50 to the host activity.
 * onAttach requires the host Context to implement OnWithdrawalFragmentListener. onCreateView
 * inflates the layout and binds the cards and their click handlers. Each click passes a fixed
 * amount to listener.withdrawMoney. onDestroyView releases the bindings, and onDetach clears
 * listener.
 */
package com.jalvinex.makemoney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvinex.makemoney.R;

public class WithdrawalFragment extends Fragment {

  private Unbinder unbinder;
  /**
   * Holds the host context cast in onAttach; the withdraw helpers call through it.
   */
  private OnWithdrawalFragmentListener listener;
  @BindView(R.id.five_dollar_card)
  CardView fiveDollars;
  @BindView(R.id.ten_dollar_card)
  CardView tenDollars;
  @BindView(R.id.twenty_dollar_card)
  CardView twentyDollars;
  @BindView(R.id.fifty_dollar_card)
  CardView fiftyDollars;

  /**
   * The host implements this; price is the amount of the tapped card: 5, 10, 20 or 50.
   */
  public interface OnWithdrawalFragmentListener {
    void withdrawMoney(int price);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View inflatedView = inflater.inflate(R.layout.fragment_withdrawal, container, false);
    // The Unbinder is kept so onDestroyView can release the card references and click listeners of
    // this particular view.
    unbinder = ButterKnife.bind(this, inflatedView);
    return inflatedView;
  }

  @OnClick(R.id.five_dollar_card)
  public void onFiveDollarsWithdrawal() {
    withdrawFiveDollars();
  }

  @OnClick(R.id.ten_dollar_card)
  public void onTenDollarsWithdrawal() {
    withdrawTenDollars();
  }

  @OnClick(R.id.twenty_dollar_card)
  public void onTwentyDollarsWithdrawal() {
    withdrawTwentyDollars();
  }

  @OnClick(R.id.fifty_dollar_card)
  public void onFiftyDollarsWithdrawal() {
    withdrawFiftyDollars();
  }

  /**
   * Each helper sends a fixed amount. For example, tapping ten_dollar_card runs
   * onTenDollarsWithdrawal, then withdrawTenDollars, then withdrawMoney(10).
   */
  private void withdrawFiveDollars() {
    listener.withdrawMoney(5);
  }

  private void withdrawTenDollars() {
    listener.withdrawMoney(10);
  }

  private void withdrawTwentyDollars() {
    listener.withdrawMoney(20);
  }

  private void withdrawFiftyDollars() {
    listener.withdrawMoney(50);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Attach fails with a RuntimeException when the host lacks the callback, so the problem shows
    // at once rather than on the first click.
    if (context instanceof OnWithdrawalFragmentListener) {
      listener = (OnWithdrawalFragmentListener) context;
    } else {
      throw new RuntimeException(
          context.toString() + "must implement OnWithdrawalFragmentListener");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bindings follow the view lifecycle; a recreated view gets a fresh bind in onCreateView.
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }
}
