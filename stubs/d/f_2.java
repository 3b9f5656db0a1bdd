// Stand-in under the made-up name the decompiled code uses: androidx.activity.result.contract
// .ActivityResultContracts.TakePicture.
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public class f_2 extends ActivityResultContracts.TakePicture {
}
