/*
 * Holds the resolved tasks as observable data, starting from an empty list.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks.resolved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnobex.fitzcheck.data.model.MaintenanceTask

import java.util.ArrayList

class ResolvedTaskViewModel: ViewModel() {
    val resolvedMaintenanceTasks: MutableLiveData<ArrayList<MaintenanceTask>> = MutableLiveData()

    init {
        // `postValue` applies later on the main thread, so `value` can still be null just after
        // construction.
        resolvedMaintenanceTasks.postValue(arrayListOf())
    }
}
