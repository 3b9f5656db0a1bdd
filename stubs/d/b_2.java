// Stand-in under the made-up name the decompiled code uses: androidx.activity.result.contract
// .ActivityResultContracts.OpenDocument.
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public class b_2 extends ActivityResultContracts.OpenDocument {
}
