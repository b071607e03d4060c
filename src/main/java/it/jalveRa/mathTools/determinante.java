package it.jalveRa.mathTools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import java.text.NumberFormat;

import org.apache.commons.math3.fraction.Fraction;

/**
 * Shows the determinant passed in by the previous activity as a fraction, in a single bold text
 * cell inside scroll views.
 */
public class determinante extends Activity { //classe che visualizza come frazione il determinante di una matrice ricevuto dall'activity precedente
    double det; //determinante dela matrice
    double matrice[][]; //matrice
    double vettore[];
    double g;
    Fraction determinantFraction;
    int dim; //numero di righe e colonne della matrice
    String str;
    Button primo;
    TableRow tableRow;
    TableLayout tableLayout;
    Intent intent;
    NumberFormat numfmt;
    TextView[][] risultato;

    public void onCreatedeterminante(Bundle savedInstanceState)  {
        // onCreate of Activity is only reached through this call, since onCreate below delegates
        // here; super must run before the window feature is requested.
        super.onCreate(savedInstanceState); //metodo di integrazione con la classe superiore
        // requestWindowFeature must come before any setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This layout is replaced by frameLayout at the end of the method.
        setContentView(R.layout.ris); //settaggio contentView
        intent=new Intent(this,prima.class); //settaggio intend
        // getExtras() returns null when the launching intent carried no extras, and the next line
        // would then throw; the caller must put "determinante" and "dimensione".
        Bundle myBundle = this.getIntent().getExtras(); //collgamento con l'activity precedente e recupero del bundle
        det=myBundle.getDouble("determinante"); //settaggio della variabile det ricevendo il valor del determinante della matrice dall'activity precedente, tramite la chiave "determinante"
        dim=myBundle.getInt("dimensione"); //settaggio della variabile dim ricevendo la dimensione dell'array dall'activity da cui e stata lanciata, tramite la chiave "dimensione"
        // Fraction(double) turns the double into a ratio, so 0.5 shows as "1 / 2" and an integer
        // value like 3.0 shows as "3". A value that cannot be approximated within the library's
        // default limits makes this constructor throw.
        determinantFraction=new Fraction(det);

        risultato=new TextView[1][1]; //visualizzazione del risultato
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        HorizontalScrollView HSC =new HorizontalScrollView(this);
        HSC.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frameLayout.setBackgroundResource(R.drawable.lavagna1);
        ScrollView VSC=new ScrollView(this);
        VSC.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
        TableLayout tableLayout= new TableLayout(this);
        tableLayout.setLayoutParams(new FrameLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT));
        // Both loops run once, building a 1x1 table whose only cell holds the result.
        for(int i=0;i<1;i++){
            tableRow=new TableRow(this);
            tableRow.setGravity(Gravity.CENTER);
            for(int j=0;j<1;j++){
                risultato[i][j]=new TextView(this) ;
                risultato[i][j].setTextSize(20);
                risultato[i][j].setTypeface(null, Typeface.BOLD);
                risultato[i][j].setTextColor(Color.parseColor("#000000"));
                risultato[i][j].setText(" "+determinantFraction);
                risultato[i][j].setPadding(10,10,10,10); //imposto la distanza tra la view e alto, sx, basso, dx
                tableRow.addView(risultato[i][j]);
            }
            tableLayout.addView(tableRow);
        }
        VSC.addView(tableLayout);
        HSC.addView(VSC);
        frameLayout.addView(HSC);
        // Views are nested frame, horizontal scroll, vertical scroll, table, so a long fraction
        // can still be scrolled to.
        setContentView(frameLayout);

    }
    @Override
    public void onBackPressed(){ //metodo sovrascritto del tasto "back" la cui finalita è quella di azzerare la variabile dim e det, e avviare l'activity prima
        dim=0;
        det=0;
        finish();
        startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Kiwi gets the first chance at the result; the superclass handles it only when Kiwi
        // returns false.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kiwi.onCreate runs after the content view is set.
        onCreatedeterminante(savedInstanceState);
        Kiwi.onCreate(this, true);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // A non-null dialog from Kiwi takes precedence over the activity's own.
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (dialog != null) return dialog;
        return super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        if (dialog != null) return dialog;
        return super.onCreateDialog(id, args);
    }

    @Override
    public void onDestroy() {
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
