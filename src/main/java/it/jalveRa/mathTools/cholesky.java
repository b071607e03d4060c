package it.jalveRa.mathTools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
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
 * Shows the matrix received through the intent as a table of fractions.
 */
public class cholesky extends Activity {

	Button primo;
	Intent intent;
	// variabili sui vettori
	double[] vett; // dove andro' a mettere i valori da frazionare
	Fraction[] frazioni;
	int dim; // dim dimensione quadrata
	String[] str;

	// dichiaro un array di Label
	 TextView[][] risultato;

	// creo la tableRow
	TableRow tableRow;

	// creo la tableLayout
	TableLayout tableLayout;
	

	int i,j;
	int count=0;
	public void onCreatecholesky(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
			
			// Android requires window features to be requested before any content view is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		
			setContentView(R.layout.ris);
		
		
		
			
		
		intent = new Intent(this,prima.class);

		
		// The intent must carry extras with "dimensione", otherwise getExtras() returns null here.
		dim = this.getIntent().getExtras().getInt("dimensione");

		// INIZIALIZZAZIONE VETTORI

		vett = new double[dim * dim];
		// The array from the intent replaces the one just allocated, so it must hold at least
		// dim*dim values or the loop below throws.
		vett = getIntent().getDoubleArrayExtra("cholesky");
		str = new String[dim * dim];
		frazioni = new Fraction[dim * dim];

		// GENERO I FRACTION DA VETT
		for (int i = 0; i < dim * dim; i++) {
			// Fraction(double) approximates the value as a fraction and throws if it cannot
			// convert it within its limits.
			frazioni[i] = new Fraction(vett[i]);

		}

		
		// dichiaro i TextView
		
		risultato = new TextView[dim][dim];

		// imposto il tableLayout
		FrameLayout frameLayout = new FrameLayout(this);
		// Inserisco il tutto nel frame
		
		
		
			frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
			// imposto lo scrollView
			HorizontalScrollView HSC= new HorizontalScrollView(this);
			// HSC wraps VSC, which wraps the table, so a large matrix can scroll both ways inside
			// the centered frame.
			HSC.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		// imposto sfondo frame
		
			frameLayout.setBackgroundResource(R.drawable.lavagna1);
		
		
			// imposto lo scrollView
			ScrollView VSC= new ScrollView(this);
		VSC.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// inizializzazione table layout
		TableLayout tableLayout = new TableLayout(this);
		tableLayout.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		for (int i = 0; i < dim; i++) {
			// creo la tabella per i vari valori
			tableRow = new TableRow(this);
			tableRow.setGravity(Gravity.CENTER);
			for (int j = 0; j < dim; j++) {
				
				
				risultato[i][j]=new TextView(this);
				risultato[i][j].setTextSize(20);
				//set bold type
				risultato[i][j].setTypeface(null, Typeface.BOLD);
				//set color
				risultato[i][j].setTextColor(Color.parseColor("#000000"));
				// count is a field starting at 0 and advances across rows, so frazioni is read row by
				// row: with dim 2, row 1 column 0 shows frazioni[2].
				risultato[i][j].setText(" " + frazioni[count]);
				risultato[i][j].setPadding(10, 10, 10, 10);
				tableRow.addView(risultato[i][j]);
				count++;
			}
			tableLayout.addView(tableRow);
		}
		
		
		VSC.addView(tableLayout);
		HSC.addView(VSC);
		frameLayout.addView(HSC);
		
		
			// This replaces the ris layout set earlier with the generated table.
			setContentView(frameLayout);
		
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

		// Checks the orientation of the screen
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

			// The user changed to portrait
			// Unchanged design

		}
	}

	// Sets what to do when the hardware button is pressed

	@Override
	public void onBackPressed() {

		// Back always leads to prima, and this activity is closed rather than kept on the stack.
		finish();
		startActivity(intent);

	}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data)
{
    // The framework handles the result only when Kiwi reports it did not.
    if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
        super.onActivityResult(requestCode, resultCode, data);
}

@Override
public void onCreate(Bundle savedInstanceState)
{
    // The table is built first and Kiwi.onCreate runs only after it.
    onCreatecholesky(savedInstanceState);
    Kiwi.onCreate(this, true);
}

@Override
public Dialog onCreateDialog(int id)
{
    Dialog dialog = Kiwi.onCreateDialog(this, id);
    // Falls back to the framework dialog when Kiwi returns none for this id.
    return (dialog != null ? dialog : super.onCreateDialog(id));
}

@Override
public Dialog onCreateDialog(int id, Bundle bundle)
{
    Dialog dialog = Kiwi.onCreateDialog(this, id);
    return (dialog != null ? dialog : super.onCreateDialog(id, bundle));
}

@Override
public void onDestroy()
{
    // Each lifecycle hook calls the superclass before notifying Kiwi.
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
