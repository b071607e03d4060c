package it.jalveRa.mathTools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.amazon.android.Kiwi;

import org.apache.commons.math3.fraction.Fraction;

/**
 * Shows an r-by-c matrix, received as a flat double array in the "somma" extra, as a table of
 * fractions. Back returns to prima.
 */
public class somma extends Activity  {
	
	TableRow tableRow;
	TableLayout tableLayout;
	int x, cellCount, c, r, count = 0;
	double[] vettore3;
	Fraction[] frazioni;
	String[] str;
	Button primo;
	Intent intent;
	TextView risultato[][];
	  /**
	   * Called only from onCreate, before Kiwi.onCreate. The extras must hold "righe_p",
	   * "colonne_p" and a "somma" array of at least righe_p*colonne_p values, or the loops go out
	   * of bounds.
	   */
	  public void onCreatesomma(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    requestWindowFeature(Window.FEATURE_NO_TITLE);
		    setContentView(R.layout.ris);
         
		    Bundle myBundle = getIntent().getExtras();
		    
		    r = myBundle.getInt("righe_p"); 
		    c = myBundle.getInt("colonne_p");
		    
		    // Cell count of the flattened matrix, e.g. 2 rows by 3 columns gives 6.
		    cellCount = r*c;
		  //assegno al vettore3 i dati ricevuti
		    int i;
			vettore3 = new double[cellCount];
			frazioni = new Fraction[cellCount];
			str = new String[cellCount];
			// Replaces the array allocated above, so its length is whatever the sender put in the
			// extra, not cellCount.
			vettore3 = getIntent().getDoubleArrayExtra("somma");
			for (i=0;i<cellCount;i++)
			{
		   		// Each double becomes the nearest Fraction, so 0.5 prints as "1 / 2" and 3.0 as
		   		// "3".
		   		frazioni[i] = new Fraction(vettore3[i]);
			}

			risultato = new TextView[r][c];
			intent = new Intent(this,prima.class);
			
			
			FrameLayout frameLayout = new FrameLayout(this);
			frameLayout.setLayoutParams(
			new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.MATCH_PARENT,
			FrameLayout.LayoutParams.MATCH_PARENT));
			HorizontalScrollView HSC  = new HorizontalScrollView(this);
			HSC.setLayoutParams(
			new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			
			frameLayout.setBackgroundResource(R.drawable.lavagna1);
			 ScrollView VSC = new ScrollView(this);
			VSC.setLayoutParams(
			new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT));
			TableLayout tableLayout = new TableLayout(this);
			tableLayout.setLayoutParams(
			new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT));
			for(i = 0; i < r; i++){
				
			tableRow = new TableRow(this);
			tableRow.setGravity(Gravity.CENTER);
			for(int h = 0; h<c; h++){

				risultato[i][h] = new TextView(this);
				risultato[i][h].setTextSize(20);
				risultato[i][h].setTextColor(Color.parseColor("#000000"));
				risultato[i][h].setTypeface(null, Typeface.BOLD);	
				// count walks the flat array in row-major order: cell (i, h) shows element i*c +
				// h. Since count starts at 0 only when the object is built, the method fills
				// correctly only once per instance.
				risultato[i][h].setText(" " + frazioni[count]); 
				risultato[i][h].setPadding(10, 10, 10, 10);
				
				tableRow.addView(	risultato[i][h]);
			    count++;
				 
			}

			tableLayout.addView(tableRow);
			}
			VSC.addView(tableLayout);
			HSC.addView(VSC);
			frameLayout.addView(HSC);
			// Replaces the ris layout set above with the scrollable table built here.
			setContentView(frameLayout);
			
		    
	  }
	
	  @Override
	  public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
	    {
	    } else {} 
	  } 
	
	  
     @Override
     public void onBackPressed() {
		  
			// Zeroes the received array in place before leaving.
			for (int i=0;i<cellCount;i++){
				vettore3[i] = 0;
			}
			
			
			finish();
			// Starts prima again after finishing this screen.
			startActivity(intent);
		  }	//fine onBackPressed  
	  
	  	/* Start KIWI Support */
		/** Forward the Activity result to the Kiwi library. */
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			boolean handled = Kiwi.onActivityResult(this, requestCode, resultCode, data);
			if (!handled) {
				super.onActivityResult(requestCode, resultCode, data); // dispatch up the stack
			}
		}

		/** Initialize the Kiwi library required settings. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			// The layout is built before Kiwi is initialised.
			onCreatesomma(savedInstanceState);

			Kiwi.onCreate(this, true);
		}

		/** Lets Kiwi create the InApp Dialogs */
		@Override
		public Dialog onCreateDialog(int which) {
			Dialog dialog = Kiwi.onCreateDialog(this, which);
			if (dialog != null) {
				return dialog;
			}
			return super.onCreateDialog(which); // dispatch up the stack
		}

		/** Lets Kiwi create the InApp Dialogs */
		@Override
		public Dialog onCreateDialog(int which, Bundle args) {
			// Kiwi receives only the id; args reach the superclass only when Kiwi returns no
			// dialog.
			Dialog dialog = Kiwi.onCreateDialog(this, which);
			if (dialog != null) {
				return dialog;
			}
			return super.onCreateDialog(which, args);  // dispatch up the stack
		}

		/** Lets Kiwi know the App is being destroyed. */
		@Override
		public void onDestroy() {
			super.onDestroy();

			Kiwi.onDestroy(this);
		}

		/** Lets Kiwi know the App is paused. */
		@Override
		public void onPause() {
			super.onPause();

			Kiwi.onPause(this);
		}

		/** Lets Kiwi know the App is resuming. */
		@Override
		public void onResume() {
			super.onResume();

			Kiwi.onResume(this);
		}

		/** Lets Kiwi know the App is starting. **/
		@Override
		public void onStart() {
			super.onStart();

			Kiwi.onStart(this);
		}

		/** Lets Kiwi know the App is stopping. **/
		@Override
		public void onStop() {
			super.onStop();

			Kiwi.onStop(this);
		}
		
		
		/* End KIWI support */
}
