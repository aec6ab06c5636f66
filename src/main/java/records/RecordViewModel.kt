package records

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Purchase
import app.model.StockTake

/** The stock take detail screen's state: the stock take, its lines (mutations), whether it is loading, and the last error. */
class RecordViewModel : ViewModel() {
    @JvmField
    val stockTake = MutableLiveData<StockTake?>()

    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val mutations = MutableLiveData<List<Purchase>>()

    @JvmField
    val error = MutableLiveData<String?>()

    // The same live data under the names the screen and the stock take sync read.
    @JvmField
    val stockTakeLiveData = stockTake

    @JvmField
    val stockTakeData = stockTake

    @JvmField
    val mutationsLiveData = mutations

    @JvmField
    val errorLiveData = error
}
