/*
 * Shows a square matrix, received in the launching intent as a flat array of doubles, as a
 * scrollable grid of fractions. onCreate builds the screen through onCreateinversa and then hands
 * lifecycle callbacks to Kiwi. onActivityResult and both dialog methods use the framework's
 * version only when Kiwi does not handle the call. The back key closes this screen and starts
 * prima.
 */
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

public class inversa extends Activity
{
  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    switch (newConfig.orientation)
    {
      case Configuration.ORIENTATION_LANDSCAPE:
      break;
	  }
  }
  
  /**
   * Holds the dim*dim matrix entries in row-major order, one Fraction per incoming double.
   */
  Fraction[] frazioni;
  double[] vettore;
  int dim;
  String[] str;
  TableRow tableRow;
  TableLayout tableLayout;
  TextView[][] risultato;
  Button primo;
  int i;
  int j;
  int count=0;
  Intent intent;
  
  public void onCreateinversa(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  setContentView(R.layout.ris);
	  
	  intent = new Intent(inversa.this,prima.class);
	  
	  // Requires the launching intent to carry "dimensione" and an "inversa" array with at least
	  // dim*dim values, row by row.
	  dim= getIntent().getExtras().getInt("dimensione");
	  vettore = new double[dim*dim];
	  vettore = getIntent().getDoubleArrayExtra("inversa");
	  str=new String[dim*dim];
	  frazioni=new Fraction[dim*dim];
	  
	  int i;
	  for(i=0;i<(dim*dim);i++)
	  {
		  // Fraction(double) looks for a close fraction, so 0.5 becomes 1/2 and 0.333333 becomes
		  // 1/3; it throws if the search does not converge within its default limits.
		  frazioni[i]=new Fraction(vettore[i]);
	  }
	  
	  risultato=new TextView [dim][dim];
	  FrameLayout frameLayout = new FrameLayout(inversa.this);
	   frameLayout.setLayoutParams(
	           new FrameLayout.LayoutParams(
	                   FrameLayout.LayoutParams.MATCH_PARENT,
	                   FrameLayout.LayoutParams.MATCH_PARENT));
	   HorizontalScrollView HSC=new HorizontalScrollView(inversa.this);
	   HSC.setLayoutParams(
	           new FrameLayout.LayoutParams(
	            	FrameLayout.LayoutParams.WRAP_CONTENT,
	            	FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	   frameLayout.setBackgroundResource(R.drawable.lavagna1);
	   ScrollView VSC=new ScrollView(inversa.this);
	   VSC.setLayoutParams(
	           new FrameLayout.LayoutParams(
	            	FrameLayout.LayoutParams.WRAP_CONTENT,
	                FrameLayout.LayoutParams.WRAP_CONTENT));
	   // This local table, not the field of the same name, receives the rows built below.
	   TableLayout tableLayout = new TableLayout(inversa.this);
	   tableLayout.setLayoutParams(
	           new FrameLayout.LayoutParams(
	           	FrameLayout.LayoutParams.WRAP_CONTENT,
	               FrameLayout.LayoutParams.WRAP_CONTENT));
	   
	  for (i=0;i<dim;i++)
	  {
		   tableRow= new TableRow(inversa.this);
		   // Centres each row's cells, so the columns line up in the table even when the fractions
		   // have different lengths.
		   tableRow.setGravity(Gravity.CENTER);
		   for (int j=0;j<dim;j++)
		   {
		     risultato[i][j]= new TextView(inversa.this);
		     risultato[i][j].setTextSize(20);
		   risultato[i][j].setTypeface(null, Typeface.BOLD);
		   risultato[i][j].setTextColor(Color.parseColor("#000000"));
		   // count walks the flat array across rows, so cell [1][0] of a 3x3 reads frazioni[3]; it is a
		   // field that starts at zero and is never reset, so it relies on this running once per
		   // instance.
		   risultato[i][j].setText(" "+frazioni[count]);
		   risultato[i][j].setPadding(10, 10, 10, 10);
		   tableRow.addView(risultato[i][j]);
		   count++;
		   }
		   // Each finished row is added only after all dim of its cells, so the table ends up with
		   // dim rows of dim cells.
		   tableLayout.addView(tableRow);
	    }
	  		
	   // The vertical scroll view sits inside the horizontal one, so a large matrix can be
	   // scrolled both ways.
	   VSC.addView(tableLayout);
	   HSC.addView(VSC);
	   frameLayout.addView(HSC);
	   // Replaces the R.layout.ris content set at the start with the built grid.
	   setContentView(frameLayout);
  }
  @Override
  public void onBackPressed(){finish();
  // The intent for prima was built in onCreateinversa, so back leads there rather than to whatever
  // screen opened this one.
  startActivity(intent);
   }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Kiwi gets the result first; the framework handler runs only when Kiwi returns false.
    if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
    {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  // Lifecycle callbacks are forwarded to Kiwi
  @Override
  public void onCreate(Bundle bundle)
  {
    // onCreateinversa calls super.onCreate itself, so the activity is created and its view set
    // before Kiwi.onCreate runs.
    onCreateinversa(bundle);
    Kiwi.onCreate(this, true);
  }

  @Override
  public Dialog onCreateDialog(int id)
  {
    Dialog dialog = Kiwi.onCreateDialog(this, id);
    // A null from Kiwi means the id is not one of its dialogs, so the framework's handling is
    // used.
    return dialog != null ? dialog : super.onCreateDialog(id);
  }

  @Override
  public Dialog onCreateDialog(int id, Bundle bundle)
  {
    Dialog dialog = Kiwi.onCreateDialog(this, id);
    return dialog != null ? dialog : super.onCreateDialog(id, bundle);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    Kiwi.onDestroy(this);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    Kiwi.onPause(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    Kiwi.onResume(this);
  }

  @Override
  public void onStart()
  {
    super.onStart();
    Kiwi.onStart(this);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    Kiwi.onStop(this);
  }

}
