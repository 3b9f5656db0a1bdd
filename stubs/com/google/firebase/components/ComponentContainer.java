// Stand-in for Firebase's ComponentContainer (com.google.firebase:firebase-components, not served): the app calls
// none of its members.
package com.google.firebase.components;

public interface ComponentContainer {
}
