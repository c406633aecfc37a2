package com.garnorio.ccpay.adapter;

// Marker type that selects the view holder's public constructor
class ViewHolderMarker {
}
