/*
 * Empty ViewModel that backs the document detail screen's data binding.
 */
package com.solnobex.fitzcheck.modules.home.documentation.detail

import androidx.lifecycle.ViewModel

class DocumentDetailViewModel : ViewModel() {

}
