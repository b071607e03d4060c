/*
 * Shows a rows-by-columns grid of numbers, received through the launching intent, as a table of
 * fractions. onCreate builds the screen through onCreateprodotto, which reads the sizes from the
 * extras "righe_p" and "colonne_s" and the values from the double array "prodotto". Each value
 * becomes a Fraction and goes into a table that scrolls both ways. Back returns to prima, and the
 * lifecycle, dialog and result callbacks are also passed to Kiwi.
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

public class prodotto extends Activity {
int x;
String[]str;
TextView[][] risultato;
double[] vettore3;
int rows,columns;
int cellCount;
Fraction [] frazioni;
TableRow tableRow;
TableLayout tableLayout;
Button primo;
Intent intent;
int count=0;

public void onCreateprodotto(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
requestWindowFeature(Window.FEATURE_NO_TITLE);   
setContentView(R.layout.ris);     
Bundle myBundle=this.getIntent().getExtras();
// Both sizes must match the array sent as "prodotto", because the loop below reads exactly
// rows*columns entries from it.
rows=myBundle.getInt("righe_p");
columns=myBundle.getInt("colonne_s");
cellCount=rows*columns;
vettore3=new double[cellCount];
str=new String[cellCount];
frazioni=new Fraction[cellCount];
vettore3=getIntent().getDoubleArrayExtra("prodotto");
     for(int i=0;i<cellCount;i++){
    	 // Fraction(double) approximates the value as a ratio of integers, so 0.5 becomes 1/2; its
    	 // text form is then " 1 / 2" in the cell.
    	 frazioni[i]=new Fraction(vettore3[i]);
     }
  
risultato=new TextView[rows][columns];    
// Kept for onBackPressed, which opens prima when this screen closes.
intent=new Intent(this,prima.class);
final FrameLayout frameLayout = new FrameLayout(this);// the basic structure of the layout
frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
// Nesting is frame, then horizontal scroll, then vertical scroll, then table, so a wide or tall
// grid can be scrolled in both directions.
final HorizontalScrollView HSC=new HorizontalScrollView(this);
HSC.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER));  
frameLayout.setBackgroundResource(R.drawable.lavagna1);
final ScrollView VSC=new ScrollView(this);
VSC.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
// This local shadows the tableLayout field, which stays null.
final TableLayout tableLayout=new TableLayout(this);
tableLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));   
// Cells are read in row-major order: cell (i, j) takes frazioni[i*columns+j], which is why count only
// advances and is never reset.
for(int i=0;i<rows;i++){   
tableRow=new TableRow(this);    
tableRow.setGravity(Gravity.CENTER);
for(int j=0;j<columns;j++){   
risultato[i][j] = new TextView(this);//this to create the cell          
risultato[i][j].setTextSize(20);
risultato[i][j].setTextColor(Color.parseColor("#000000"));
risultato[i][j].setTypeface(null, Typeface.BOLD);
risultato[i][j].setText(" "+frazioni[count]);//fill the cell with the fraction
risultato[i][j].setPadding(10, 10, 10, 10);//margines in the cell
tableRow.addView(risultato[i][j]);//add the cell to the row
count++;
}
tableLayout.addView(tableRow);//add the row to the table
}
VSC.addView(tableLayout);
HSC.addView(VSC);
frameLayout.addView(HSC);
// Replaces the R.layout.ris content set at the start with the grid built here.
setContentView(frameLayout);
}
@Override
public void onConfigurationChanged(Configuration newConfig) {
super.onConfigurationChanged(newConfig);
switch(newConfig.orientation){
case Configuration.ORIENTATION_PORTRAIT:
break;
default:
break;
}
}
@Override
public void onBackPressed(){
// Clears the stored values before this screen finishes and prima is started.
for(int i=0;i<cellCount;i++){
vettore3[i]=0.0;
}
finish();
startActivity(intent);
}
@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
// Kiwi gets the result first; when it reports the result as handled, the superclass is skipped.
if (Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
return;
}
super.onActivityResult(requestCode, resultCode, data);
}
@Override
public void onCreate(Bundle savedInstanceState) {
// The grid is built before Kiwi is set up for this activity.
onCreateprodotto(savedInstanceState);
Kiwi.onCreate(this, true);
}
@Override
public Dialog onCreateDialog(int id) {
Dialog dialog = Kiwi.onCreateDialog(this, id);
// Kiwi's dialog for this id wins; the default dialog is used only when Kiwi returns null.
return (dialog == null ? super.onCreateDialog(id) : dialog);
}
@Override
public Dialog onCreateDialog(int id, Bundle args) {
Dialog dialog = Kiwi.onCreateDialog(this, id);
return (dialog == null ? super.onCreateDialog(id, args) : dialog);
}
@Override
public void onDestroy() {
// Each lifecycle callback below calls the superclass first and then tells Kiwi about the same
// event.
super.onDestroy();
Kiwi.onDestroy(this);
}
@Override
public void onPause() {
super.onPause();
Kiwi.onPause(this);
}
@Override
public void onResume() {
super.onResume();
Kiwi.onResume(this);
}
@Override
public void onStart() {
super.onStart();
Kiwi.onStart(this);
}
@Override
public void onStop() {
super.onStop();
Kiwi.onStop(this);
}
}
