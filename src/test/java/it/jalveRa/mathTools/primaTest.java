/*
 * Drives prima end to end under Robolectric: each test types the fields, presses a button and
 * reads the result screen's table through Avvio, or checks the Toast and that nothing started.
 * Result cells show values as fractions.
 */
package it.jalveRa.mathTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class primaTest {

	private static String calcola(String a, String b, int bottone) {
		return Avvio.risultato(Avvio.premi(a, b, bottone));
	}

	@Test
	public void somma() {
		// 1 + 0.5 = 3 / 2 and 6 + 0.25 = 25 / 4.
		assertEquals("3 / 2\t2\t3\n4\t5\t25 / 4", calcola("1 2 3\n4 5 6", "0.5 0 0\n0 0 0.25", R.id.somma));
	}

	@Test
	public void prodotto() {
		// Row 1 times column 2: 0 + 1 + 0.75 = 7 / 4.
		assertEquals("4\t7 / 4\n10\t4", calcola("1 2 3\n4 5 6", "1 0\n0 0.5\n1 0.25", R.id.prodotto));
	}

	@Test
	public void determinante() {
		assertEquals("-11 / 2", calcola("1 2\n3 0.5", "", R.id.determinante));
	}

	@Test
	public void inversa() {
		// The determinant is 24 - 14 = 10, so the inverse is [6 -7; -2 4] / 10.
		assertEquals("3 / 5\t-7 / 10\n-1 / 5\t2 / 5", calcola("4 7\n2 6", "", R.id.inversa));
	}

	@Test
	public void cholesky() {
		// L22 = sqrt(2.5 - 0.25) = 3 / 2.
		assertEquals("2\t0\n1 / 2\t3 / 2", calcola("4 1\n1 2.5", "", R.id.cholesky));
	}

	@Test
	public void indietroTornaAPrima() {
		prima p = Avvio.premi("2", "", R.id.determinante);
		Activity ris = Avvio.avvia(shadowOf(p).getNextStartedActivity());
		ris.onBackPressed();
		Intent indietro = shadowOf(ris).getNextStartedActivity();
		assertEquals(prima.class.getName(), indietro.getComponent().getClassName());
	}

	@Test
	public void erroriMostranoToastENonAvvianoNulla() {
		prima p = Avvio.premi("", "1", R.id.somma);
		// leggi(prima) fails before seconda is read.
		assertEquals("empty String", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(p).getNextStartedActivity());

		p = Avvio.premi("1 2 3\n4 5 6", "", R.id.determinante);
		assertEquals("non square (2x3) matrix", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(p).getNextStartedActivity());
	}
}
