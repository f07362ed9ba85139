/*
 * Capture screen that installs a custom decoder on its scanner view: initializeContent stores the
 * view it builds, and onCreate reads the stored view after base setup and sets a QrDecoderFactory.
 */
package com.norletor.app;

import scanning.QrDecoderFactory;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import checks.NullChecks;

public final class QrCaptureActivity extends CaptureActivity {
   public static final int INITIAL_STATE;
   public DecoratedBarcodeView scanner;

   static {
      INITIAL_STATE = 0;
   }

   @Override
   public final DecoratedBarcodeView initializeContent() {
      DecoratedBarcodeView view = super.initializeContent();
      this.scanner = view;
      NullChecks.checkValue(view, "also(...)");
      return view;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DecoratedBarcodeView view = this.scanner;
      // A null view means initializeContent did not run inside super.onCreate, and this is
      // reported as an uninitialized property.
      if (view == null) {
         NullChecks.throwUninitialized("scanner");
         throw null;
      } else {

         view.getBarcodeView().setDecoderFactory(new QrDecoderFactory(12));
      }
   }
}
