/*
 * Looks up fifteen TextView indicators and fifteen LinearLayout rows by resource id and stores
 * them in fields of a PreferenceLanguageActivity, then sets the same fields back to null in
 * unbind. Each indicator id pairs with a row id of the same language, for example indicator_french
 * with french_btn. A binding is built once the activity's layout is in its window and is unbound
 * at most once, because a second unbind throws. No click listeners are attached here; only field
 * references are set.
 */
package com.zalretia.activities.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class PreferenceLanguageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PreferenceLanguageActivity target;

  @UiThread
  public PreferenceLanguageActivity_ViewBinding(PreferenceLanguageActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content; a missing id makes the lookup throw IllegalStateException naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferenceLanguageActivity_ViewBinding(PreferenceLanguageActivity target, View source) {
    // Kept so that unbind clears the fields of this same activity.
    this.target = target;

    // Each lookup finds the view by id under source and casts it; it throws if the id is absent or
    // the view is not a TextView, and the quoted description names the field in that message.
    target.indicatorEnglish = Utils.findRequiredViewAsType(source, R.id.indicator_english, "field 'indicatorEnglish'", TextView.class);
    target.indicatorFrench = Utils.findRequiredViewAsType(source, R.id.indicator_french, "field 'indicatorFrench'", TextView.class);
    target.indicatorGerman = Utils.findRequiredViewAsType(source, R.id.indicator_german, "field 'indicatorGerman'", TextView.class);
    target.indicatorRomaneste = Utils.findRequiredViewAsType(source, R.id.indicator_romaneste, "field 'indicatorRomaneste'", TextView.class);
    target.indicatorSrbski = Utils.findRequiredViewAsType(source, R.id.indicator_srbski, "field 'indicatorSrbski'", TextView.class);
    target.indicatorBosnisch = Utils.findRequiredViewAsType(source, R.id.indicator_bosnisch, "field 'indicatorBosnisch'", TextView.class);
    target.indicatorTurski = Utils.findRequiredViewAsType(source, R.id.indicator_turski, "field 'indicatorTurski'", TextView.class);
    target.indicatorTschechisch = Utils.findRequiredViewAsType(source, R.id.indicator_tschechisch, "field 'indicatorTschechisch'", TextView.class);
    target.indicatorGrichisch = Utils.findRequiredViewAsType(source, R.id.indicator_grichisch, "field 'indicatorGrichisch'", TextView.class);
    target.indicatorSpanisch = Utils.findRequiredViewAsType(source, R.id.indicator_spanisch, "field 'indicatorSpanisch'", TextView.class);
    target.indicatorKroatisch = Utils.findRequiredViewAsType(source, R.id.indicator_kroatisch, "field 'indicatorKroatisch'", TextView.class);
    target.indicatorIndonesisch = Utils.findRequiredViewAsType(source, R.id.indicator_indonesisch, "field 'indicatorIndonesisch'", TextView.class);
    target.indicatorMazedonisch = Utils.findRequiredViewAsType(source, R.id.indicator_mazedonisch, "field 'indicatorMazedonisch'", TextView.class);
    target.indicatorRusisch = Utils.findRequiredViewAsType(source, R.id.indicator_rusisch, "field 'indicatorRusisch'", TextView.class);
    target.indicatorSlovenisch = Utils.findRequiredViewAsType(source, R.id.indicator_slovenisch, "field 'indicatorSlovenisch'", TextView.class);
    // The rows are bound as LinearLayout, so changing a row in the layout to another view type
    // makes the cast fail here, at bind time, rather than at first use.
    target.EnglishBtn = Utils.findRequiredViewAsType(source, R.id.english_btn, "field 'EnglishBtn'", LinearLayout.class);
    target.FrenchBtn = Utils.findRequiredViewAsType(source, R.id.french_btn, "field 'FrenchBtn'", LinearLayout.class);
    target.GermanBtn = Utils.findRequiredViewAsType(source, R.id.german_btn, "field 'GermanBtn'", LinearLayout.class);
    target.RomanesteBtn = Utils.findRequiredViewAsType(source, R.id.romaneste_btn, "field 'RomanesteBtn'", LinearLayout.class);
    target.SrbskiBtn = Utils.findRequiredViewAsType(source, R.id.srbski_btn, "field 'SrbskiBtn'", LinearLayout.class);
    target.BosnischBtn = Utils.findRequiredViewAsType(source, R.id.bosnisch_btn, "field 'BosnischBtn'", LinearLayout.class);
    target.TurskiBtn = Utils.findRequiredViewAsType(source, R.id.turski_btn, "field 'TurskiBtn'", LinearLayout.class);
    target.TschechischBtn = Utils.findRequiredViewAsType(source, R.id.tschechisch_btn, "field 'TschechischBtn'", LinearLayout.class);
    target.GrichischBtn = Utils.findRequiredViewAsType(source, R.id.grichisch_btn, "field 'GrichischBtn'", LinearLayout.class);
    target.SpanischBtn = Utils.findRequiredViewAsType(source, R.id.spanisch_btn, "field 'SpanischBtn'", LinearLayout.class);
    target.KroatischBtn = Utils.findRequiredViewAsType(source, R.id.kroatisch_btn, "field 'KroatischBtn'", LinearLayout.class);
    target.IndonesischBtn = Utils.findRequiredViewAsType(source, R.id.indonesisch_btn, "field 'IndonesischBtn'", LinearLayout.class);
    target.MazedonischBtn = Utils.findRequiredViewAsType(source, R.id.mazedonisch_btn, "field 'MazedonischBtn'", LinearLayout.class);
    target.RusischBtn = Utils.findRequiredViewAsType(source, R.id.rusisch_btn, "field 'RusischBtn'", LinearLayout.class);
    target.SlovenischBtn = Utils.findRequiredViewAsType(source, R.id.slovenisch_btn, "field 'SlovenischBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before any clearing, so a second call finds
    // null and throws instead of quietly doing nothing.
    PreferenceLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null the activity no longer holds its views, and any activity code
    // that reads them after unbind gets null.
    target.indicatorEnglish = null;
    target.indicatorFrench = null;
    target.indicatorGerman = null;
    target.indicatorRomaneste = null;
    target.indicatorSrbski = null;
    target.indicatorBosnisch = null;
    target.indicatorTurski = null;
    target.indicatorTschechisch = null;
    target.indicatorGrichisch = null;
    target.indicatorSpanisch = null;
    target.indicatorKroatisch = null;
    target.indicatorIndonesisch = null;
    target.indicatorMazedonisch = null;
    target.indicatorRusisch = null;
    target.indicatorSlovenisch = null;
    target.EnglishBtn = null;
    target.FrenchBtn = null;
    target.GermanBtn = null;
    target.RomanesteBtn = null;
    target.SrbskiBtn = null;
    target.BosnischBtn = null;
    target.TurskiBtn = null;
    target.TschechischBtn = null;
    target.GrichischBtn = null;
    target.SpanischBtn = null;
    target.KroatischBtn = null;
    target.IndonesischBtn = null;
    target.MazedonischBtn = null;
    target.RusischBtn = null;
    target.SlovenischBtn = null;
  }
}
