/*
 * Reads two matrices typed as text, computes the pressed button's operation with Commons Math and
 * starts a result screen with the result in Intent extras. onClick parses the fields with leggi,
 * flattens matrix results row by row with vettore, and shows any failure as a Toast instead. The
 * lifecycle and dialog callbacks also forward to Kiwi.
 */
package it.jalveRa.mathTools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.amazon.android.Kiwi;

import org.apache.commons.math3.linear.CholeskyDecomposition;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;

/**
 * First screen: reads matrix A and matrix B (one row a line, values apart by spaces), computes
 * the result of the pressed button and starts the screen that shows it.
 */
public class prima extends Activity implements View.OnClickListener {

	EditText prima, seconda;

	/**
	 * onCreate calls this before Kiwi.onCreate; requestWindowFeature must come before
	 * setContentView or Android throws.
	 */
	public void onCreateprima(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.prima);

		prima = (EditText) findViewById(R.id.prima);
		seconda = (EditText) findViewById(R.id.seconda);
		// onClick sends any id other than the first four to cholesky.
		int[] bottoni = {R.id.somma, R.id.prodotto, R.id.determinante, R.id.inversa, R.id.cholesky};
		for (int id : bottoni) {
			findViewById(id).setOnClickListener(this);
		}
	}

	/** Reads a field as a matrix: one row a line, values apart by spaces. */
	RealMatrix leggi(EditText campo) {
		// An empty field still yields one empty value, and parseDouble then throws with the
		// message "empty String".
		String[] righe = campo.getText().toString().trim().split("\n");
		double[][] dati = new double[righe.length][];
		for (int i = 0; i < righe.length; i++) {
			String[] valori = righe[i].trim().split("\\s+");
			dati[i] = new double[valori.length];
			for (int j = 0; j < valori.length; j++) {
				dati[i][j] = Double.parseDouble(valori[j]);
			}
		}
		// Rows of unequal length make this throw.
		return MatrixUtils.createRealMatrix(dati);
	}

	/** The matrix as a flat array, row by row, as the result screens read it. */
	static double[] vettore(RealMatrix m) {
		int c = m.getColumnDimension();
		// Row-major: a 2x3 matrix gives 6 values, with row 1 starting at index 3.
		double[] v = new double[m.getRowDimension() * c];
		for (int i = 0; i < m.getRowDimension(); i++) {
			System.arraycopy(m.getRow(i), 0, v, i * c, c);
		}
		return v;
	}

	@Override
	public void onClick(View v) {
		try {
			RealMatrix a = leggi(prima);
			Intent intent;
			int id = v.getId();
			// Only somma and prodotto read seconda, so the other operations accept it empty.
			if (id == R.id.somma) {
				intent = new Intent(this, somma.class);
				intent.putExtra("righe_p", a.getRowDimension());
				intent.putExtra("colonne_p", a.getColumnDimension());
				// add needs equal sizes, so a's dimensions describe the sum.
				intent.putExtra("somma", vettore(a.add(leggi(seconda))));
			} else if (id == R.id.prodotto) {
				RealMatrix b = leggi(seconda);
				intent = new Intent(this, prodotto.class);
				intent.putExtra("righe_p", a.getRowDimension());
				intent.putExtra("colonne_s", b.getColumnDimension());
				// a's column count must equal b's row count; the product has a's rows and b's
				// columns.
				intent.putExtra("prodotto", vettore(a.multiply(b)));
			} else if (id == R.id.determinante) {
				intent = new Intent(this, determinante.class);
				intent.putExtra("determinante", new LUDecomposition(a).getDeterminant());
				intent.putExtra("dimensione", a.getRowDimension());
			} else if (id == R.id.inversa) {
				intent = new Intent(this, inversa.class);
				intent.putExtra("inversa", vettore(new LUDecomposition(a).getSolver().getInverse()));
				intent.putExtra("dimensione", a.getRowDimension());
			} else {
				intent = new Intent(this, cholesky.class);
				intent.putExtra("cholesky", vettore(new CholeskyDecomposition(a).getL()));
				intent.putExtra("dimensione", a.getRowDimension());
			}
			startActivity(intent);
		} catch (RuntimeException e) {
			// Parse errors and Commons Math failures (mismatched sizes, non-square, singular, not
			// fit for Cholesky) end here, so no screen starts.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/* Start KIWI Support */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The base class sees the result only when Kiwi does not handle it.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		onCreateprima(savedInstanceState);
		Kiwi.onCreate(this, true);
	}

	@Override
	public Dialog onCreateDialog(int which) {
		Dialog dialog = Kiwi.onCreateDialog(this, which);
		// Kiwi returns null for ids it does not own; the base class builds those.
		return dialog != null ? dialog : super.onCreateDialog(which);
	}

	@Override
	public Dialog onCreateDialog(int which, Bundle args) {
		Dialog dialog = Kiwi.onCreateDialog(this, which);
		return dialog != null ? dialog : super.onCreateDialog(which, args);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Kiwi.onDestroy(this);
	}

	@Override
	public void onPause() {
		// Each of these callbacks runs the base class before Kiwi.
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
	/* End KIWI support */
}
