/*
 * Returns one value selected by the kind fixed at construction and read through the
 * FingerprintCallback method zza. Each kind from 6 to 28 maps to one static getter on zzng, zzpn,
 * zznx, zzod, zznf, zzpz or zzpu. Any other kind, including 0 to 5 and negative values, falls to
 * zzpb.zzb().
 */
package app.user

import com.google.android.gms.internal.measurement.zznf
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzod
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzpz
import app.receiver.FingerprintCallback

/**
 * The part of MemberTemplateLoader that R8 merged into it from the measurement library (its flag values):
 * library code, left out of the build.
 */
class MemberTemplateLoaderLibraryParts(
    val kind: Int
) : FingerprintCallback {

    override fun zza() : Any? = when (kind) {
        6  -> zzng.zza()
        7  -> zzpn.zzf()
        // Kinds 8, 13, 20, 21 and 24 pass their getter's result through toInt(), so for those
        // kinds the caller receives an Int.
        8  -> zzng.zzae().toInt()
        9  -> zznx.zzc()
        10  -> zzod.zzb()
        11  -> zznf.zza()
        12  -> zzpn.zzg()
        13  -> zzng.zzk().toInt()
        14  -> zzng.zzab()
        15  -> zzng.zzs()
        16  -> zzng.zzv()
        17  -> zzng.zzg()
        18  -> zzng.zzw()
        19  -> zzng.zzd()
        20  -> zzng.zzn().toInt()
        21  -> zzng.zzi().toInt()
        22  -> zzng.zzax()
        23  -> zzng.zzaz()
        24  -> zzng.zzo().toInt()
        25  -> zzpn.zzc()
        26  -> zzpz.zzb()
        27  -> zzpu.zze()
        28  -> zzpu.zzd()
        else  -> zzpb.zzb()
    }

}
